/*
 * Describes a fixed 12 by 6 unit rectangle at a position, placed by MenuWorld for the menu.
 */
package com.models;

import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;

public class Logo {
	
	public static final float WSIZE = 12;	
	public static final float HSIZE = 6;

	Vector2 position = new Vector2();
	Rectangle bounds = new Rectangle();

	public Logo(Vector2 pos) {
		this.position = pos;
		bounds.width = WSIZE;
		bounds.height = HSIZE;
	}

	public Rectangle getBounds() {
		return bounds;
	}

	public Vector2 getPosition() {
		return position;
	}

	
}
