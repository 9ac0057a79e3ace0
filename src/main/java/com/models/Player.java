/*
 * Models a 0.7-unit square player whose position moves by velocity times elapsed seconds. The
 * given vector is kept as its position, so moves show up in the caller's vector too.
 */
package com.models;

import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;

public class Player {
	
	public static enum State {
		NONE, WALKING, DEAD
	}

	public static enum Direction {
		LEFT, RIGHT, UP, DOWN, NONE
	}

	/**
	 * Slower than the bodies, which move at 6 units per second.
	 */
	public static final float SPEED = 4f;	// unit per second
	public static final float SIZE = 0.7f;

	Vector2 position = new Vector2();
	Vector2 velocity = new Vector2();
	Rectangle bounds = new Rectangle();
	boolean facingLeft = true;
	
	public float standardW=0 , standardH=0;
	
	public Player(Vector2 position)
	{
		this.position = position;
		bounds.height = SIZE;
		bounds.width = SIZE;
	}
	
	public Rectangle getBounds() {
		return bounds;
	}
	
	public Vector2 getPosition() {
		return position;
	}
	
	public Vector2 getVelocity() {
		return velocity;
	}
	
	/** The main update method **/
	public void update(float delta) {
		// A copy is scaled so velocity itself stays the same; at 4 units per second and delta 0.5
		// the player moves 2 units.
		position.add(velocity.cpy().scl(delta));
	}
	
	
	
}
