/*
 * Phone stand-in: the phone's EGL driver. It offers one GL ES 2 config, which is what libGDX
 * checks for at start, and answers no config attribute, so libGDX keeps its defaults.
 */
package javax.microedition.khronos.egl;

import javax.microedition.khronos.opengles.GL;

public abstract class EGLContext {
	private static final EGL DRIVER = new EGL10() {
		public EGLDisplay eglGetDisplay(Object nativeDisplay) {
			return new EGLDisplay() {};
		}

		public boolean eglInitialize(EGLDisplay display, int[] version) {
			return true;
		}

		public boolean eglChooseConfig(EGLDisplay display, int[] attributes, EGLConfig[] configs, int size, int[] count) {
			if (configs != null && size > 0) configs[0] = new EGLConfig() {};
			// Always counts one config whatever the attributes ask, where a real EGL driver counts
			// only matching configs.
			count[0] = 1;
			return true;
		}

		public boolean eglGetConfigAttrib(EGLDisplay display, EGLConfig config, int attribute, int[] value) {
			return false;
		}

		public boolean eglTerminate(EGLDisplay display) {
			return true;
		}

		public EGLContext eglGetCurrentContext() {
			return new EGLContext() {
				public GL getGL() {
					return null;
				}
			};
		}
	};

	public static EGL getEGL() {
		return DRIVER;
	}

	public abstract GL getGL();
}
