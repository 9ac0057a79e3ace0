/*
 * Phone stand-in: the speaker. Robolectric's media player keeps the play state; this prints a
 * line when a sound file of the app's assets starts or stops, and keeps the names of those that
 * are sounding.
 */
package phone;

import android.content.res.AssetFileDescriptor;
import android.content.res.AssetManager;
import android.media.MediaPlayer;

import java.io.FileDescriptor;
import java.io.IOException;
import java.util.LinkedHashSet;
import java.util.Set;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowMediaPlayer;

@Implements(MediaPlayer.class)
public class Speaker extends ShadowMediaPlayer {
	public static final Set<String> sounding = new LinkedHashSet<String>();
	private String file;

	@Implementation
	protected void setDataSource(FileDescriptor fd, long offset, long length) throws IOException {
		super.setDataSource(fd, offset, length);
		AssetManager assets = RuntimeEnvironment.getApplication().getAssets();
		for (String name : assets.list("sound"))
			try (AssetFileDescriptor asset = assets.openFd("sound/" + name)) {
				if (asset.getStartOffset() == offset) file = "sound/" + name;
			}
	}

	/**
	 * Only start, stop and release change sounding, so a paused player stays listed, though a real
	 * paused MediaPlayer is silent.
	 */
	@Implementation
	protected void start() {
		super.start();
		if (sounding.add(file)) System.out.println("speaker: plays " + file);
	}

	@Implementation
	protected void _stop() {
		super._stop();
		silence();
	}

	@Implementation
	protected void _release() {
		silence();
		super._release();
	}

	private void silence() {
		if (sounding.remove(file)) System.out.println("speaker: stops " + file);
	}
}
