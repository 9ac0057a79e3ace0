/*
 * Serves as the game entry point: it builds both screens once in create and shows the menu first.
 */
package com.telravan;

import Screens.BayanScene;
import Screens.MenuScene;

import com.badlogic.gdx.Game;

public class MyBayan extends Game{
	public BayanScene game;
	public MenuScene menu;
	@Override
	public void create () {
        // Both screens receive this game instance, and both exist before the first setScreen call.
        game = new BayanScene(this);
        menu = new MenuScene(this);
        setScreen(menu);
	}
 
	/**
	 * Empty override, so a resize does nothing beyond being received here.
	 */
	@Override
	public void resize(int width, int height) {
	}
}
