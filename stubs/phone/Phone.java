/*
 * Phone stand-in: what a phone does around the app and Robolectric does not. It starts the app
 * from its launcher activity, gives libGDX its GL surface at a landscape size and draws frames
 * at 60 a second in real time, as the phone's GL thread would, and turns fingers and the back
 * key into MotionEvents and KeyEvents sent through the activity, as the touch screen does.
 */
package phone;

import android.os.SystemClock;
import android.view.InputDevice;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

import com.badlogic.gdx.backends.android.AndroidGraphics;
import com.telravan.AndroidLauncher;

import java.lang.reflect.Proxy;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.locks.LockSupport;

import javax.microedition.khronos.opengles.GL10;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowMediaPlayer;

public class Phone {
	private static final long FRAME = 1000000000L / 60;

	public final AndroidLauncher activity;
	public final int width, height;
	private final AndroidGraphics surface;
	/**
	 * Every GL10 call here returns null and glGetString always names GL ES 2.0, where a real
	 * context answers each call.
	 */
	private final GL10 gl = (GL10) Proxy.newProxyInstance(GL10.class.getClassLoader(), new Class<?>[] {GL10.class},
			(proxy, method, args) -> method.getName().equals("glGetString") ? "OpenGL ES 2.0" : null);
	private final Map<Integer, float[]> fingers = new LinkedHashMap<Integer, float[]>();
	private long downTime, nextFrame;

	public Phone() {
		// Every media file reports a length of 600000 ms, where a real player reports each file's
		// own length.
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(600000, 0));
		Speaker.sounding.clear();
		activity = Robolectric.buildActivity(AndroidLauncher.class).setup().get();
		surface = (AndroidGraphics) activity.getGraphics();
		View view = surface.getView();
		width = view.getWidth();
		height = view.getHeight();
		surface.onSurfaceCreated(gl, null);
		surface.onSurfaceChanged(gl, width, height);
		nextFrame = System.nanoTime();
	}

	public void frames(int count) {
		for (int i = 0; i < count; i++) {
			long wait = nextFrame - System.nanoTime();
			if (wait > 0) LockSupport.parkNanos(wait);
			// Frames run only inside this call, whereas a phone's GL thread keeps drawing between
			// touches; a late frame sets the next one from now rather than catching up.
			nextFrame = Math.max(nextFrame + FRAME, System.nanoTime());
			surface.onDrawFrame(gl);
		}
	}

	public void down(int id, float x, float y) {
		if (fingers.isEmpty()) downTime = SystemClock.uptimeMillis();
		fingers.put(id, new float[] {x, y});
		touch(MotionEvent.ACTION_DOWN, id);
	}

	public void move(int id, float x, float y) {
		fingers.put(id, new float[] {x, y});
		touch(MotionEvent.ACTION_MOVE, id);
	}

	public void up(int id, float x, float y) {
		fingers.put(id, new float[] {x, y});
		touch(MotionEvent.ACTION_UP, id);
		fingers.remove(id);
	}

	public void back() {
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
	}

	/** DOWN and UP name the first and last finger; between them they are POINTER_DOWN and POINTER_UP. */
	private void touch(int action, int id) {
		int count = fingers.size(), i = 0, index = 0;
		MotionEvent.PointerProperties[] properties = new MotionEvent.PointerProperties[count];
		MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[count];
		for (Map.Entry<Integer, float[]> finger : fingers.entrySet()) {
			properties[i] = new MotionEvent.PointerProperties();
			properties[i].id = finger.getKey();
			properties[i].toolType = MotionEvent.TOOL_TYPE_FINGER;
			coords[i] = new MotionEvent.PointerCoords();
			coords[i].x = finger.getValue()[0];
			coords[i].y = finger.getValue()[1];
			coords[i].pressure = 1;
			if (finger.getKey() == id) index = i;
			i++;
		}
		if (count > 1 && action != MotionEvent.ACTION_MOVE)
			action = (action == MotionEvent.ACTION_DOWN ? MotionEvent.ACTION_POINTER_DOWN : MotionEvent.ACTION_POINTER_UP)
					| index << MotionEvent.ACTION_POINTER_INDEX_SHIFT;
		MotionEvent event = MotionEvent.obtain(downTime, SystemClock.uptimeMillis(), action, count, properties, coords,
				0, 0, 1, 1, 0, 0, InputDevice.SOURCE_TOUCHSCREEN, 0);
		activity.dispatchTouchEvent(event);
		event.recycle();
	}
}
