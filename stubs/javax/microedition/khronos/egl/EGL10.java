/*
 * Phone stand-in: the EGL interface of the phone's display driver, with only the calls that
 * libGDX's start makes. Robolectric has no EGL, and the real interface builds native objects.
 */
package javax.microedition.khronos.egl;

/**
 * Declares six calls only, while the real EGL10 also creates contexts and surfaces, makes them
 * current and swaps buffers.
 */
public interface EGL10 extends EGL {
	Object EGL_DEFAULT_DISPLAY = null;

	EGLDisplay eglGetDisplay(Object nativeDisplay);

	boolean eglInitialize(EGLDisplay display, int[] version);

	boolean eglChooseConfig(EGLDisplay display, int[] attributes, EGLConfig[] configs, int size, int[] count);

	boolean eglGetConfigAttrib(EGLDisplay display, EGLConfig config, int attribute, int[] value);

	boolean eglTerminate(EGLDisplay display);

	EGLContext eglGetCurrentContext();
}
