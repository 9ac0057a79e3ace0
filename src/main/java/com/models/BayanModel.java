/*
 * Holds a fixed 1 by 1 unit square at a given position, with no movement.
 */
package com.models;

import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;

public class BayanModel {
	
	public static final float SIZE = 1f;

	Vector2 position = new Vector2();
	Rectangle bounds = new Rectangle();

	/**
	 * Keeps the given vector itself as its position, so outside changes move the model.
	 */
	public BayanModel(Vector2 pos) {
		this.position = pos;
		bounds.width = SIZE;
		bounds.height = SIZE;
	}
	
	public Rectangle getBounds() {
		return bounds;
	}

	public Vector2 getPosition() {
		return position;
	}
}
