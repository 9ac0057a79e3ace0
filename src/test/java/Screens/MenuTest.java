/*
 * Drives the main menu with taps in world units: the settings panel's open and close buttons, its
 * style choice and filter toggle, the Play button's switch to the game screen and the back key.
 */
package Screens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import com.view.BayanMenuRendering;
import com.view.BayanWorldRendering;

/** The settings panel and Play. */
public class MenuTest extends OnPhone {
	@Test
	public void settingsPanelChoosesStyleAndBackButtonClosesIt() {
		BayanMenuRendering menu = toMenu();
		tap(9, 2.75f);
		assertTrue(menu.setting_choose);
		tap(13.5f, 6.5f);
		assertEquals(2, menu.styleBayan);
		tap(8.5f, 6.5f);
		assertEquals(1, menu.styleBayan);
		tap(16, 10.75f);
		assertFalse(menu.setting_choose);
	}

	@Test
	public void playStartsGameWithChosenSettingsAndStopsTheme() {
		BayanMenuRendering menu = toMenu();
		tap(9, 2.75f);
		tap(13.5f, 6.5f);
		tap(4, 2);
		tap(16, 10.75f);
		// One frame after the panel closes, the theme is still playing; it stops only once Play
		// has switched screens.
		phone.frames(1);
		assertTrue(bayan.menu.mainTheme.isPlaying());

		tap(9, 4.75f);
		// The Play tap itself sets loadscreen, and two more frames complete the switch to the game
		// screen.
		assertTrue(menu.loadscreen);
		phone.frames(2);
		assertSame(bayan.game, bayan.getScreen());
		assertFalse(bayan.menu.mainTheme.isPlaying());
		BayanWorldRendering game = field(bayan.game, "renderer");
		assertEquals(0, game.that_filter);
		// Style 2 chosen above gives Bfull2.png art, and the filter toggled once gives that_filter
		// 0.
		assertEquals("images/Bfull2.png", bayanArt());
	}

	@Test
	public void buttonsActOnlyOnPressAndReleaseInside() {
		BayanMenuRendering menu = toMenu();
		// Each press and release pair starts or ends off the button, so none of them opens
		// settings or starts loading.
		press(9, 2.75f);
		release(9, 8);
		press(9, 8);
		release(9, 2.75f);
		press(9, 4.75f);
		release(1, 1);
		assertFalse(menu.setting_choose);
		assertFalse(menu.loadscreen);

		tap(9, 2.75f);
		// A press on the close button released elsewhere leaves the panel open.
		press(16, 10.75f);
		release(1, 6);
		assertTrue(menu.setting_choose);
	}

	@Test
	public void filterTogglesAndBackKeyClosesOnlyThePanel() {
		BayanMenuRendering menu = toMenu();
		// At the menu, back neither finishes the activity nor opens the panel.
		phone.back();
		phone.frames(1);
		assertFalse(phone.activity.isFinishing());
		assertFalse(menu.setting_choose);

		tap(9, 2.75f);
		tap(4, 2);
		assertEquals(0, menu.filter);
		tap(4, 2);
		assertEquals(1, menu.filter);
		phone.back();
		phone.frames(1);
		assertFalse(menu.setting_choose);
		assertFalse(phone.activity.isFinishing());
	}
}
