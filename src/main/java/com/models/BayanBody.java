/*
 * Models a 4 by 9 unit body with a position and velocity that update advances by velocity times
 * elapsed seconds. The position vector passed in is stored rather than copied, so whoever created
 * it sees every move.
 */
package com.models;

import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;

public class BayanBody {
	
	public enum State {
		NONE, WALKING, DEAD
	}

	public enum Direction {
		LEFT, RIGHT, UP, DOWN, NONE
	}

	/**
	 * Both controllers use this magnitude for every axis, whichever direction is pressed.
	 */
	public static final float SPEED = 6f;	// unit per second
	/**
	 * The controllers' range checks rely on this width.
	 */
	public static final float WSIZE = 4f;	
	public static final float HSIZE = 9f;
	
	Vector2 position = new Vector2();
	Vector2 velocity = new Vector2();
	Rectangle bounds = new Rectangle();
	boolean facingLeft = true;
	public boolean part;
	public float standardW=0 , standardH=0;
	public float ppX,ppY;
	public int  BayanTimer;
	
	public BayanBody(Vector2 position)
	{
		this.position = position;
		bounds.height = HSIZE;
		bounds.width = WSIZE;
	}
	
	public Rectangle getBounds() {
		return bounds;
	}
	
	public Vector2 getPosition() {
		return position;
	}
	
	public void setRealDxDy(float Dx,float Dy){
		this.ppX=Dx;this.ppY=Dy;
	}
	
	public Vector2 getVelocity() {
		return velocity;
	}
	
	/** The main update method **/
	public void update(float delta) {
		// cpy keeps velocity itself unscaled; at SPEED 6 and delta 0.5 the body moves 3 units.
		position.add(velocity.cpy().scl(delta));
	}
	
	
	
}
