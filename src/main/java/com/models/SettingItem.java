/*
 * Describes a fixed 6 by 1.5 unit rectangle at a position; MenuWorld and BayanWorld both place
 * such items.
 */
package com.models;

import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;

public class SettingItem {
	
	public static final float WSIZE = 6;
	public static final float HSIZE = 1.5f;

	Vector2 position = new Vector2();
	Rectangle bounds = new Rectangle();

	/**
	 * The vector is kept by reference, so changing it outside moves the item.
	 */
	public SettingItem(Vector2 pos) {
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
