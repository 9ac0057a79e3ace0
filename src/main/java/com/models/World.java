/*
 * Builds an 8 by 5 unit scene with two players and a floor row of square models. Its getters hand
 * out the same objects it holds.
 */
package com.models;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.utils.Array;

public class World {

	public int width = 8;
	public int height = 5;

	Array<BayanModel> bricks = new Array<BayanModel>();
	public Player player,player2;
	

	public Array<BayanModel> getBricks() {
		return bricks;
	}

	public Player getPlayer() {
		return player;
	}
	public Player getPlayer2() {
		return player2;
	}

	public World() {
		createWorld();
	}

	public void createWorld() {
		this.player = new Player(new Vector2(1, 4));
		this.player2 = new Player(new Vector2(5, 3));
		
		// Eight 1-unit squares along y 0 cover x 0 to 8, the full world width.
		bricks.add(new BayanModel(new Vector2(0, 0)));
		bricks.add(new BayanModel(new Vector2(1, 0)));
		bricks.add(new BayanModel(new Vector2(2, 0)));
		bricks.add(new BayanModel(new Vector2(3, 0)));
		bricks.add(new BayanModel(new Vector2(4, 0)));
		bricks.add(new BayanModel(new Vector2(5, 0)));
		bricks.add(new BayanModel(new Vector2(6, 0)));
		bricks.add(new BayanModel(new Vector2(7, 0)));
	}

}
