/*
 * Drives the left BayanBody and its column of BayanButtonLeft items from four direction flags. The
 * press and release methods write into a static map, so every instance of this class shares one
 * key state. Each update turns the flags into body velocity, moves the body, and lets Correct push
 * it back when it leaves the x range 0 to 4. It then snaps the buttons' x to the body's x plus a
 * fixed offset and moves each button by its own velocity.
 */
package com.controller;

import com.badlogic.gdx.utils.Array;
import com.models.BayanBody;
import com.models.BayanButtonLeft;
import com.models.BayanWorld;

import java.util.HashMap;
import java.util.Map;

public class BayanControllerLeft {
	enum Keys
	{
		LEFT, RIGHT, UP, DOWN
	}
	/**
	 * Static, so flags set through one instance are seen by all of them; the static block fills
	 * every key with false so the Boolean unboxing in processInput never meets a null entry.
	 */
	static Map<Keys, Boolean> keys = new HashMap<Keys, Boolean>();
	static
	{
		keys.put(Keys.LEFT, false);
		keys.put(Keys.RIGHT, false);
		keys.put(Keys.UP, false);
		keys.put(Keys.DOWN, false);
	};
	public BayanBody Left;
	public Array<BayanButtonLeft> Lbut = new Array<BayanButtonLeft>();
	/**
	 * Horizontal gap from the body to its buttons, fixed at construction; with the positions from
	 * BayanWorld it is 4 - 3 = 1.
	 */
	private float dxR=0;
	
	public BayanControllerLeft(BayanWorld world)
    {
            this.Left = world.getLeft();
            this.Lbut = world.getLbut();
            // Each pass overwrites dxR, so it ends with the offset of the last button in the
            // array; buttons that share one x give the same value.
            for (BayanButtonLeft Lbuts : this.Lbut)
                    this.dxR = Lbuts.getPosition().x - this.Left.getPosition().x;

    }
	


	
	
	public Array<BayanButtonLeft> getLbut() {
		return Lbut;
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
		Left.update(delta);
		// Correct only changes velocity, and this second step applies it: with x 0.05, velocity -6
		// and delta 0.016, the first step gives -0.046 and this one brings x back to 0.05.
		if(Correct())
	       Left.update(delta);
		// Runs after the body has moved so the buttons line up with its new x, not the old one.
		processInputBut();
		for(BayanButtonLeft Lbuts: Lbut)
			Lbuts.update(delta);
		
	}
	
	public boolean Correct(){
		boolean changed = false;
		if (Left.getPosition().x < 0)
		{
			Left.getVelocity().x = Left.SPEED;
			changed = true; 
		}else if (Left.getPosition().x + BayanBody.WSIZE > 8)
		{
			Left.getVelocity().x = -Left.SPEED;
			changed = true;
		}
		return changed;
	}
	
	public void resetWay(){
		rightReleased();
		leftReleased();
		downReleased();
		upReleased();
	}
	

	
	private void processInput() {
		if (keys.get(Keys.LEFT)) {
			// left is pressed
			Left.getVelocity().x = -Left.SPEED;
		}
		
		if (keys.get(Keys.RIGHT)) {
			// right is pressed
			Left.getVelocity().x = Left.SPEED;
		}
		
		if (keys.get(Keys.UP)) {
			// up is pressed
			Left.getVelocity().y = Left.SPEED;
		}
		
		if (keys.get(Keys.DOWN)) {
			// down is pressed
			Left.getVelocity().y = -Left.SPEED;
		}

		// Comes after the single-key branches so it overrides them; it also zeroes x when neither
		// key is held, which is what stops the body on release.
		if (keys.get(Keys.LEFT) && keys.get(Keys.RIGHT) || !keys.get(Keys.LEFT) && !keys.get(Keys.RIGHT)) {
			// left and right cancel each other out
			Left.getVelocity().x = 0;
		}
	
		if (keys.get(Keys.UP) && keys.get(Keys.DOWN) || !keys.get(Keys.UP) && !keys.get(Keys.DOWN)) {
			// up and down cancel each other out
			Left.getVelocity().y = 0;
		}
	}
	private void processInputBut() {
		// Only the horizontal keys realign the buttons, so vertical movement of the body leaves
		// them in place; every button gets the same x.
		if (keys.get(Keys.LEFT)) {
			// left is pressed
			for (BayanButtonLeft Lbuts : Lbut){
			Lbuts.getPosition().x = Left.getPosition().x + dxR;
			}
		}
		
        if (keys.get(Keys.RIGHT)) {
            // right is pressed
        	for (BayanButtonLeft Lbuts : Lbut){
				Lbuts.getPosition().x = Left.getPosition().x + dxR;
				}
        }
	}
}
