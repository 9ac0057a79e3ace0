/*
 * Tests each half's controller Correct() on a BayanWorld built directly: inside its range it
 * returns false, and outside it returns true and sets that half's x velocity to SPEED back toward
 * the range.
 */
package com.controller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import com.models.BayanBody;
import com.models.BayanWorld;

/** Correct(): the left half keeps x in 0..4, the right half in 10..14. */
public class RangeTest {
	@Test
	public void correctTurnsEachHalfBackIntoItsRange() {
		BayanWorld world = new BayanWorld();
		BayanControllerLeft left = new BayanControllerLeft(world);
		BayanControllerRight right = new BayanControllerRight(world);

		world.Left.getPosition().x = 2;
		world.Right.getPosition().x = 12;
		assertFalse(left.Correct());
		assertFalse(right.Correct());

		// Both values lie half a unit below their ranges, so both velocities turn positive; 4.5
		// and 14.5 below lie above them and turn negative.
		world.Left.getPosition().x = -0.5f;
		world.Right.getPosition().x = 9.5f;
		assertTrue(left.Correct());
		assertTrue(right.Correct());
		assertEquals(BayanBody.SPEED, world.Left.getVelocity().x, 0);
		assertEquals(BayanBody.SPEED, world.Right.getVelocity().x, 0);

		world.Left.getPosition().x = 4.5f;
		world.Right.getPosition().x = 14.5f;
		assertTrue(left.Correct());
		assertTrue(right.Correct());
		assertEquals(-BayanBody.SPEED, world.Left.getVelocity().x, 0);
		assertEquals(-BayanBody.SPEED, world.Right.getVelocity().x, 0);
	}
}
