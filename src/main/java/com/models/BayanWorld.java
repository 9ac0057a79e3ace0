/*
 * Builds the fixed layout of an 18 by 12 unit scene: two bodies, their button columns and two
 * setting items. The controllers take the bodies and the button arrays from here by reference, so
 * their moves change these same objects.
 */
package com.models;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.utils.Array;

public class BayanWorld {

	public int width = 18;
	public int height = 12;
	public BayanBody Left,Right;
	public Array<BayanButtonLeft> Lbut = new Array<BayanButtonLeft>();
	public Array<BayanButtonRight> Rbut = new Array<BayanButtonRight>();
	
	public SettingItem backdoor,resumedoor;
	
	public BayanWorld() {
		createWorld();
	}

	public Array<BayanButtonLeft> getLbut() {
		return Lbut;
	}
	
	public Array<BayanButtonRight> getRbut() {
		return Rbut;
	}
	
	public BayanBody getLeft() {
		return Left;
	}
	public BayanBody getRight() {
		return Right;
	}
	

	public void createWorld() {
		// At x 3 and 11 the bodies start inside the controllers' allowed ranges of 0 to 4 and 10
		// to 14.
		this.Left = new BayanBody(new Vector2(3, 1));
		this.Right = new BayanBody(new Vector2(11, 1));
		// Three left buttons sit one unit right of the left body, at y 7, 5 and 3.
		this.Lbut.add(new BayanButtonLeft(new Vector2(4,7)));
		this.Lbut.add(new BayanButtonLeft(new Vector2(4,5)));
		this.Lbut.add(new BayanButtonLeft(new Vector2(4,3)));
		
		// Seven right buttons are spaced one unit apart from y 8 down to 2, two units right of the
		// right body.
		this.Rbut.add(new BayanButtonRight(new Vector2(13,8)));
		this.Rbut.add(new BayanButtonRight(new Vector2(13,7)));
		this.Rbut.add(new BayanButtonRight(new Vector2(13,6)));
		this.Rbut.add(new BayanButtonRight(new Vector2(13,5)));
		this.Rbut.add(new BayanButtonRight(new Vector2(13,4)));
		this.Rbut.add(new BayanButtonRight(new Vector2(13,3)));
		this.Rbut.add(new BayanButtonRight(new Vector2(13,2)));
		this.backdoor = new SettingItem(new Vector2(6, 4));
		this.resumedoor = new SettingItem(new Vector2(6, 6));
		

	}

}
