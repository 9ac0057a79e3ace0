/*
 * Phone stand-in: the answers of the phone's GL ES 2 driver that Robolectric does not give.
 * Shaders compile and link, the version is GL ES 2.0 and there are no extensions. Nothing is
 * drawn: every other GL call does nothing, as Robolectric has it.
 */
package phone;

import android.opengl.GLES20;

import java.nio.IntBuffer;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowGLES20;

@Implements(GLES20.class)
public class GlDriver extends ShadowGLES20 {
	@Implementation
	protected static void glGetShaderiv(int shader, int name, IntBuffer answer) {
		// Reports every shader compiled and 0 for all other queries, where a real driver reports
		// each shader's actual state.
		answer.put(answer.position(), name == GLES20.GL_COMPILE_STATUS ? 1 : 0);
	}

	@Implementation
	protected static void glGetProgramiv(int program, int name, IntBuffer answer) {
		answer.put(answer.position(), name == GLES20.GL_LINK_STATUS ? 1 : 0);
	}

	@Implementation
	protected static String glGetString(int name) {
		return name == GLES20.GL_VERSION ? "OpenGL ES 2.0" : "";
	}
}
