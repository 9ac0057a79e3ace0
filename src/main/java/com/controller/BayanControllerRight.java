/*
 * Drives the right BayanBody and its BayanButtonRight items the same way the left controller does,
 * but with its own static key map, so left and right flags never mix. An update sets velocity from
 * the flags, moves the body, pushes it back through Correct when x leaves 10 to 14, then aligns
 * the buttons and moves them. resetWay clears all four flags for every instance at once.
 */
package com.controller;

import com.badlogic.gdx.utils.Array;
import com.models.BayanBody;
import com.models.BayanButtonRight;
import com.models.BayanWorld;

import java.util.HashMap;
import java.util.Map;

public class BayanControllerRight {
	enum Keys
	{
		LEFT, RIGHT, UP, DOWN
	}
	/**
	 * One map shared by all instances of this class; every key starts false so later unboxing
	 * never sees null.
	 */
	static Map<Keys, Boolean> keys = new HashMap<Keys, Boolean>();
	static
	{
		keys.put(Keys.LEFT, false);
		keys.put(Keys.RIGHT, false);
		keys.put(Keys.UP, false);
		keys.put(Keys.DOWN, false);
	};
	public BayanBody Right;
	public Array<BayanButtonRight> Rbut = new Array<BayanButtonRight>();
	/**
	 * Offset from body x to button x; BayanWorld places the body at 11 and the buttons at 13,
	 * giving 2.
	 */
	private float dxR;
	
	public BayanControllerRight(BayanWorld world)
    {
            this.Right = world.getRight();
            this.dxR = 0;
            this.Rbut = world.getRbut();
            // The loop keeps only the last button's offset, which equals the others only while
            // they share one x.
            for (BayanButtonRight Rbuts : this.Rbut)
                    this.dxR = Rbuts.getPosition().x - this.Right.getPosition().x;

    }
	
	public Array<BayanButtonRight> getRbut() {
		return Rbut;
	}

	//** Key presses and touches **************** //

	public void leftPressed() {
		keys.get(keys.put(Keys.LEFT, true));
	}

	public void rightPressed() {
		keys.get(keys.put(Keys.RIGHT, true));
	}

	public void upPressed() {
		keys.get(keys.put(Keys.UP, true));
	}

	public void downPressed() {
		keys.get(keys.put(Keys.DOWN, true));
	}
	public void leftReleased() {
		keys.get(keys.put(Keys.LEFT, false));
	}

	public void rightReleased() {
		keys.get(keys.put(Keys.RIGHT, false));
	}

	public void upReleased() {
		keys.get(keys.put(Keys.UP, false));
	}

	public void downReleased() {
		keys.get(keys.put(Keys.DOWN, false));
	}
	/** The main update method **/
	public void update(float delta) {
		processInput();
		Right.update(delta);
		// The second update moves the body back with the velocity Correct set: at x 9.95, velocity
		// -6 and delta 0.016 the body reaches 9.854 and then returns to 9.95.
		if(Correct())
	    Right.update(delta);
	    // Buttons take the body's new x, so this has to follow the body's moves.
	    processInputBut();
	    for(BayanButtonRight Rbuts: Rbut)
	    	Rbuts.update(delta);	
	}
	
	public boolean Correct(){
		boolean changed = false;
		// The allowed range starts at 10, which is where this body's half of the 18-unit-wide
		// world begins.
		if (Right.getPosition().x < 10)
		{
			Right.getVelocity().x = Right.SPEED;
			changed = true; 
		}else if (Right.getPosition().x + BayanBody.WSIZE > 18)
		{
			Right.getVelocity().x = -Right.SPEED;
			changed = true;
		}
		return changed;
	}
	
	/**
	 * Because the flags are static, this also stops any other BayanControllerRight instance.
	 */
	public void resetWay(){
		rightReleased();
		leftReleased();
		downReleased();
		upReleased();
	}

	
	private void processInput() {
		if (keys.get(Keys.LEFT)) {
			// left is pressed
			Right.getVelocity().x = -Right.SPEED;
		}
		
		if (keys.get(Keys.RIGHT)) {
			// right is pressed
			Right.getVelocity().x = Right.SPEED;
		}
		
		if (keys.get(Keys.UP)) {
			// up is pressed
			Right.getVelocity().y = Right.SPEED;
		}
		
		if (keys.get(Keys.DOWN)) {
			// down is pressed
			Right.getVelocity().y = -Right.SPEED;
		}

		// Held after the per-key branches so both or neither key zeroes x, overriding what the
		// branches set.
		if (keys.get(Keys.LEFT) && keys.get(Keys.RIGHT) || !keys.get(Keys.LEFT) && !keys.get(Keys.RIGHT)) {
			// left and right cancel each other out
			Right.getVelocity().x = 0;
		}
	
		if (keys.get(Keys.UP) && keys.get(Keys.DOWN) || !keys.get(Keys.UP) && !keys.get(Keys.DOWN)) {
			// up and down cancel each other out
			Right.getVelocity().y = 0;
		}
	}
	/**
	 * Vertical keys do not realign the buttons, so they follow the body only along x.
	 */
	private void processInputBut() {
		if (keys.get(Keys.LEFT)) {
			// left is pressed
			for (BayanButtonRight Rbuts : Rbut){
			Rbuts.getPosition().x = Right.getPosition().x + dxR;
			}
		}
		
        if (keys.get(Keys.RIGHT)) {
            // right is pressed
        	for (BayanButtonRight Rbuts : Rbut){
				Rbuts.getPosition().x = Right.getPosition().x + dxR;
				}
        }
	}
}
