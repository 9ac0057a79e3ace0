/*
 * Drives the game screen with touches and frames on a new Phone for each test. play() goes through
 * the menu to the game and keeps the screen's private world and renderer, read by reflection.
 * Tests then drag fingers, step frames and check the halves' x positions, the renderer's flags and
 * the file names in the static Speaker.sounding set.
 */
package Screens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import com.badlogic.gdx.graphics.Texture;
import com.models.BayanWorld;
import com.raldeza.MySound;
import com.view.BayanMenuRendering;
import com.view.BayanWorldRendering;

import phone.Speaker;

/** Squeeze and play, the old-time filter, pause. */
public class GameTest extends OnPhone {
	private BayanWorld world;
	private BayanWorldRendering renderer;

	/**
	 * Reaches the game with whatever settings are current and keeps the world and renderer, so
	 * tests can read positions and flags directly.
	 */
	private void play() {
		toMenu();
		toGame();
		world = field(bayan.game, "world");
		renderer = field(bayan.game, "renderer");
	}

	/** One finger on each half, held for 3 frames, then dragged outward by pixels for 10 frames. */
	private void pullApart(float leftX, float leftY, float rightX, float rightY, int pixels) {
		phone.down(0, x(leftX), y(leftY));
		phone.down(1, x(rightX), y(rightY));
		phone.frames(3);
		// x and y turn world units into pixels, but the drag is added in raw pixels, so its size
		// in world units depends on the surface width.
		phone.move(0, x(leftX) - pixels, y(leftY));
		phone.move(1, x(rightX) + pixels, y(rightY));
		phone.frames(10);
	}

	@Test
	public void heldButtonsSoundWhileHalvesAreDragged() {
		play();
		// The asserts expect these two points to sound doo_bass on the left and faa on the right,
		// and a 60-pixel drag to pass the dead zone that a 12-pixel drag stays inside.
		pullApart(4.75f, 7.75f, 13.7f, 5.5f, 60);
		// From their starting x of 3 and 11, each half must have moved more than half a unit
		// outward.
		assertTrue(world.Left.getPosition().x < 2.5f);
		assertTrue(world.Right.getPosition().x > 11.5f);
		assertTrue(Speaker.sounding.contains("sound/doo_bass.mp3"));
		assertTrue(Speaker.sounding.contains("sound/faa.mp3"));

		// Lifting only finger 1 silences only faa, the right half's note; doo_bass keeps sounding
		// until finger 0 also goes up.
		phone.up(1, x(13.7f) + 60, y(5.5f));
		phone.frames(1);
		assertFalse(Speaker.sounding.contains("sound/faa.mp3"));
		assertTrue(Speaker.sounding.contains("sound/doo_bass.mp3"));
		phone.up(0, x(4.75f) - 60, y(7.75f));
		phone.frames(1);
		assertFalse(Speaker.sounding.contains("sound/doo_bass.mp3"));
	}

	@Test
	public void dragWithinDeadZoneMovesNothing() {
		play();
		pullApart(6, 9, 12, 9.5f, 12);
		// Zero tolerance: a 12-pixel drag must leave both halves exactly at x 3 and 11.
		assertEquals(3, world.Left.getPosition().x, 0);
		assertEquals(11, world.Right.getPosition().x, 0);
	}

	@Test
	public void halvesCloseInAfterIdleFramesButNotWhileHeld() {
		play();
		phone.down(0, x(6), y(9));
		// A finger held for 60 frames, about one second at 60 a second, keeps the parts from being
		// defaulted, so neither half moves.
		phone.frames(60);
		assertFalse(bayan.game.defaultedParts());
		assertEquals(3, world.Left.getPosition().x, 0);
		assertEquals(11, world.Right.getPosition().x, 0);

		phone.up(0, x(6), y(9));
		// After release, 70 frames let the halves close in to about 4 and 10, one unit each,
		// within half a unit.
		phone.frames(70);
		assertEquals(4, world.Left.getPosition().x, 0.5f);
		assertEquals(10, world.Right.getPosition().x, 0.5f);
	}

	@Test
	public void oldTimeFilterOnPlaysNoiseAndDrawsOverlay() {
		play();
		phone.frames(40);
		assertTrue(Speaker.sounding.contains("sound/old_time_ambient.mp3"));
		// With the filter on, next_t must reach 30 or less within 40 frames; the filter-off test
		// expects it above 30 after the same frames.
		assertTrue(renderer.next_t <= 30);
	}

	@Test
	public void oldTimeFilterOffDoesNeither() {
		// Opens settings, taps the filter toggle at 4,2 and closes the panel at 16,10.75, so the
		// game starts with the filter off.
		toMenu();
		tap(9, 2.75f);
		tap(4, 2);
		tap(16, 10.75f);
		play();
		phone.frames(40);
		assertFalse(Speaker.sounding.contains("sound/old_time_ambient.mp3"));
		assertTrue(renderer.next_t > 30);
	}

	@Test
	public void backKeyPausesResumeContinuesAndToMenuReturns() {
		toMenu();
		// Counted at the menu before the game loads, so the later equality shows that going back
		// leaves no more managed textures than the menu had.
		int menuTextures = Texture.getNumManagedTextures();
		play();
		phone.back();
		phone.frames(1);
		assertTrue(renderer.pause);
		// While paused, a 60-pixel drag on the left half must leave it at x 3.
		phone.down(0, x(6), y(9));
		phone.frames(2);
		phone.move(0, x(6) - 60, y(9));
		phone.frames(10);
		phone.up(0, x(6) - 60, y(9));
		assertEquals(3, world.Left.getPosition().x, 0);
		// The asserts take 9,6.75 as the pause menu's resume button and, after a second back,
		// 9,4.75 as its return to the main menu.
		tap(9, 6.75f);
		assertFalse(renderer.pause);

		phone.back();
		tap(9, 4.75f);
		phone.frames(2);
		assertSame(bayan.menu, bayan.getScreen());
		assertEquals(menuTextures, Texture.getNumManagedTextures());
		BayanMenuRendering menu = field(bayan.menu, "renderer");
		// loadInc is false on this return, so toMenu's single-frame path applies and no splash
		// runs again.
		assertFalse(BayanMenuRendering.loadInc);
		tap(9, 2.75f);
		assertTrue(menu.setting_choose);
		tap(16, 10.75f);
		toGame();
		assertSame(bayan.game, bayan.getScreen());
		// No style was chosen in the settings opened above, so the art is Bfull.png; MenuTest
		// shows style 2 giving Bfull2.png.
		assertEquals("images/Bfull.png", bayanArt());
	}

	@Test
	public void partLetGoDuringPauseIsFreed() {
		play();
		phone.down(0, x(6), y(9));
		phone.frames(2);
		// The finger goes up after back has paused the game, yet the part it held must still be
		// freed.
		phone.back();
		phone.up(0, x(6), y(9));
		phone.frames(1);
		assertTrue(bayan.game.defaultedParts());
	}

	@Test
	public void soundStatesMoveOnlyByTheirCalls() {
		// Traces left button 1's flag on a MySound with no screen: set gives 1, PlaySound moves 1
		// to 2, a second set leaves 2, setReadySound returns to 1 and stops the sound,
		// resetLeftSoundFlag after playing gives 3, and ResetSound gives 0 and stops the sound.
		MySound sound = new MySound();
		sound.loadSound();
		sound.setLeftSoundFlag(1);
		assertEquals(1, sound.getLeftSoundFlag(1));
		sound.PlaySound();
		assertEquals(2, sound.getLeftSoundFlag(1));
		assertTrue(sound.soundsLeft.get("soundL1").isPlaying());
		sound.setLeftSoundFlag(1);
		assertEquals(2, sound.getLeftSoundFlag(1));
		sound.setReadySound();
		assertEquals(1, sound.getLeftSoundFlag(1));
		assertFalse(sound.soundsLeft.get("soundL1").isPlaying());
		sound.PlaySound();
		sound.resetLeftSoundFlag(1);
		assertEquals(3, sound.getLeftSoundFlag(1));
		sound.ResetSound();
		assertEquals(0, sound.getLeftSoundFlag(1));
		assertFalse(sound.soundsLeft.get("soundL1").isPlaying());

		// ResetSound also clears a right flag, here button 6's after resetRightSoundFlag.
		sound.resetRightSoundFlag(6);
		sound.ResetSound();
		assertEquals(0, sound.getRightSoundFlag(6));
	}

	@Test
	public void liftedPointerFreesOnlyItsOwnButton() {
		play();
		// pushFlag records a half and a button under a pointer id; resetFlag must answer 0 for id
		// 9, never pushed, and 13 and 1 for ids 7 and 8.
		renderer.pushFlag("Right", 2, 7);
		renderer.pushFlag("Left", 0, 8);
		assertEquals(0, renderer.resetFlag(9));
		assertEquals(13, renderer.resetFlag(7));
		assertEquals(1, renderer.resetFlag(8));

		MySound melody = field(bayan.game, "Melody");
		phone.down(0, x(4.75f), y(5.75f));
		phone.down(1, x(13.7f), y(6.5f));
		phone.frames(1);
		// Lifting finger 1 only must bring right flag 2 back to 0 while left flag 1 stays at 1.
		phone.up(1, x(13.7f), y(6.5f));
		phone.frames(1);
		assertEquals(0, melody.getRightSoundFlag(2));
		assertEquals(1, melody.getLeftSoundFlag(1));
	}
}
