/*
 * Lays out the menu's items in an 18 by 12 unit space: a logo, two buttons and four setting items.
 * The getters return these same objects.
 */
package com.models;

import com.badlogic.gdx.math.Vector2;

public class MenuWorld {

	public int width = 18;
	public int height = 12;

	public SettingItem Geran,Hohloma,old_time_filter,Back; 
	public Button Play,Setting;
	public Logo logo;
	
	public Button getPlayButton() {
		return Play;
	}
	public Button getSetButton() {
		return Setting;
	}
	public SettingItem getStyle1() {
		return Geran;
	}
	public SettingItem getStyle2() {
		return Hohloma;
	}
	public SettingItem getFilter() {
		return old_time_filter;
	}
	public SettingItem getBack() {
		return Back;
	}

	public MenuWorld() {
		createWorld();
		
	}

	public void createWorld() {
		// A 12-unit logo at x 3 spans to x 15, which centers it in the 18-unit width.
		this.logo = new Logo(new Vector2(3, 6));
		// Play sits two units above Setting, and both start at x 6, so each spans x 6 to 12.
		this.Play = new Button(new Vector2(6, 4));
		this.Setting = new Button(new Vector2(6, 2));
		this.Geran = new SettingItem(new Vector2(7, 5));
		this.Hohloma = new SettingItem(new Vector2(12, 5));
		this.old_time_filter = new SettingItem(new Vector2(3, 1));
		this.Back = new SettingItem(new Vector2(14,10));
		

	}

}
