/*
 * Models a 1.4 by 1 unit button that moves by its velocity each update and whose x the right
 * controller overwrites. The constructor keeps the given vector itself, so outside changes to it
 * move the button.
 */
package com.models;

import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;

public class BayanButtonRight {
	
	public enum State {
		NONE, WALKING, DEAD
	}

	public enum Direction {
		LEFT, RIGHT, UP, DOWN, NONE
	}

	public static final float SPEED = 6f;	// unit per second
	public static final float WSIZE = 1.4f;	
	public static final float HSIZE = 1f;

	Vector2 position = new Vector2();
	Vector2 velocity = new Vector2();
	Rectangle bounds = new Rectangle();
	boolean facingLeft = true;
	/**
	 * Static fields, so every right button shares these two values.
	 */
	public static float standardW=0 , standardH=0;
	public int  BayanTimer;
	
	public BayanButtonRight(Vector2 position)
	{
		this.position = position;
		bounds.height = HSIZE;
		bounds.width = WSIZE;
		// Constructing any right button clears the shared values set earlier through setStandard.
		BayanButtonRight.standardW = 0;
		BayanButtonRight.standardH = 0;
	}
	public void setStandard(float w,float h){
		BayanButtonRight.standardW = w;
		BayanButtonRight.standardH = h;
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
		// A delta of 0.25 at velocity 6 moves the button 1.5 units; velocity itself is not
		// changed.
		position.add(velocity.cpy().scl(delta));
	}
	
	
	
}
