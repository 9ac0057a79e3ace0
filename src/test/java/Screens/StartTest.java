/*
 * Checks that during the splash a tap on the settings button does nothing and the theme is silent,
 * and that after 300 more frames the theme plays and the same tap opens settings.
 */
package Screens;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import com.view.BayanMenuRendering;

/** The splash, then the main menu and its theme. */
public class StartTest extends OnPhone {
	@Test
	public void splashIgnoresTouchesThenMenuAnswersAndThemePlays() {
		BayanMenuRendering.loadInc = true;
		phone.frames(10);
		tap(9, 2.75f);
		BayanMenuRendering menu = field(bayan.menu, "renderer");
		assertFalse(menu.setting_choose);
		assertFalse(bayan.menu.mainTheme.isPlaying());

		phone.frames(300);
		assertTrue(bayan.menu.mainTheme.isPlaying());
		tap(9, 2.75f);
		assertTrue(menu.setting_choose);
	}
}
