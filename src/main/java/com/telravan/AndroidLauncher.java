/*
 * Starts the game on Android: when the activity is created, it hands a new MyBayan, with libGDX's
 * default configuration, to the libGDX Android backend.
 */
package com.telravan;

import android.os.Bundle;

import com.badlogic.gdx.backends.android.AndroidApplication;
import com.badlogic.gdx.backends.android.AndroidApplicationConfiguration;

/**
 * The activity that Android starts: it hands the game to libGDX.
 */
public class AndroidLauncher extends AndroidApplication {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		AndroidApplicationConfiguration config = new AndroidApplicationConfiguration();
		initialize(new MyBayan(), config);
	}
}
