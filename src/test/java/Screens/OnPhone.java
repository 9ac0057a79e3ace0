/*
 * Base for the screen tests: before each test it builds a new Phone, which starts the launcher
 * activity, and takes the MyBayan listener from it. Helpers turn the 18 by 12 world grid into
 * pixels, make a press or release a finger down or up followed by one frame, and read private
 * fields by reflection.
 */
package Screens;

import java.lang.reflect.Field;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import com.badlogic.gdx.graphics.glutils.FileTextureData;
import com.telravan.MyBayan;
import com.view.BayanMenuRendering;
import com.view.BayanWorldRendering;

import phone.Phone;

/**
 * Starts com.telravan.AndroidLauncher on the phone stand-in and touches it at the 18 x 12 world
 * units that the game lays its items out in.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class OnPhone {
	protected Phone phone;
	protected MyBayan bayan;

	@Before
	public void startPhone() {
		phone = new Phone();
		bayan = (MyBayan) phone.activity.getApplicationListener();
	}

	/** The main menu: the splash is waited out if it is still to come (it is shown once a run). */
	protected BayanMenuRendering toMenu() {
		phone.frames(BayanMenuRendering.loadInc ? 301 : 1);
		return field(bayan.menu, "renderer");
	}

	/** Play with the settings chosen so far: the loading screen, then the game screen. */
	protected void toGame() {
		tap(9, 4.75f);
		phone.frames(2);
	}

	/** The file the game screen's bayan halves are cut from. */
	protected String bayanArt() {
		BayanWorldRendering game = field(bayan.game, "renderer");
		return ((FileTextureData) game.textureRegions.get("Left").getTexture().getTextureData()).getFileHandle().path();
	}

	protected float x(float unit) {
		return unit * phone.width / 18;
	}

	protected float y(float unit) {
		// Screen pixels grow downward, so y is flipped: on a 720-pixel-high surface, unit 2.75
		// gives 720 - 165 = 555.
		return phone.height - unit * phone.height / 12;
	}

	protected void press(float x, float y) {
		phone.down(0, x(x), y(y));
		phone.frames(1);
	}

	protected void release(float x, float y) {
		phone.up(0, x(x), y(y));
		phone.frames(1);
	}

	protected void tap(float x, float y) {
		press(x, y);
		release(x, y);
	}

	@SuppressWarnings("unchecked")
	protected static <T> T field(Object owner, String name) {
		try {
			// getDeclaredField looks only at the owner's own class, so a field declared in a
			// superclass is not found.
			Field field = owner.getClass().getDeclaredField(name);
			field.setAccessible(true);
			return (T) field.get(owner);
		} catch (ReflectiveOperationException e) {
			// A missing field fails the test as an assertion error rather than a checked
			// exception.
			throw new AssertionError(e);
		}
	}
}
