/*
 * Phone stand-in: a person's hand. It starts the app on the phone and plays a touch script from
 * the text file named by -Dscript, one step a line:
 *   down|move|up <pointer id> <x> <y>   a finger at pixel x y (y grows downward)
 *   back                                the back key
 *   frames <n>                          n frames, at 60 a second
 * Lines starting with # are comments. Run it with the start command in README.md.
 */
package phone;

import java.nio.file.Files;
import java.nio.file.Paths;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PlayScript {
	@Test
	public void play() throws Exception {
		Phone phone = new Phone();
		System.out.println("phone: surface " + phone.width + " x " + phone.height);
		for (String line : Files.readAllLines(Paths.get(System.getProperty("script")))) {
			String[] step = line.trim().split("\\s+");
			switch (step[0]) {
			case "down": phone.down(Integer.parseInt(step[1]), Float.parseFloat(step[2]), Float.parseFloat(step[3])); break;
			case "move": phone.move(Integer.parseInt(step[1]), Float.parseFloat(step[2]), Float.parseFloat(step[3])); break;
			case "up": phone.up(Integer.parseInt(step[1]), Float.parseFloat(step[2]), Float.parseFloat(step[3])); break;
			case "back": phone.back(); break;
			// Touch steps take no time: only frames lines let the clock run, unlike a hand, whose
			// moves spread over real time.
			case "frames": phone.frames(Integer.parseInt(step[1])); break;
			default: if (!step[0].isEmpty() && !step[0].startsWith("#")) throw new IllegalArgumentException("unknown step: " + line);
			}
		}
	}
}
