/*
 * Models a square 1.5-unit button that moves by its velocity each update, while the controller can
 * also set its x directly. The position vector from the constructor is stored as is, so the
 * controller's writes to getPosition change this object.
 */
package com.models;

import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;

public class BayanButtonLeft {
	
	public enum State {
		NONE, WALKING, DEAD
	}

	public enum Direction {
		LEFT, RIGHT, UP, DOWN, NONE
	}

	public static final float SPEED = 6f;	// unit per second
	public static final float SIZE = 1.5f;

	Vector2 position = new Vector2();
	Vector2 velocity = new Vector2();
	Rectangle bounds = new Rectangle();
	boolean facingLeft = true;
	/**
	 * Static, so one pair of values serves all left buttons.
	 */
	public static float standardW=0 , standardH=0;
	public int  BayanTimer;
	
	public BayanButtonLeft(Vector2 position)
	{
		this.position = position;
		bounds.height = SIZE;
		bounds.width = SIZE;
		// Each new button resets the shared pair to zero, discarding any values an earlier
		// setStandard call stored.
		BayanButtonLeft.standardW = 0;
		BayanButtonLeft.standardH = 0;
	}
	public void setStandard(float w,float h){
		BayanButtonLeft.standardW = w;
		BayanButtonLeft.standardH = h;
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
		// Scales a copy of velocity so the stored velocity stays unchanged between frames.
		position.add(velocity.cpy().scl(delta));
	}
	
	
	
}
