/*
 * Stand-in for Media3's GL utilities: the default EGL display and the config attributes for 8-bit
 * RGBA and 10-bit RGBA surfaces.
 */
package unnamed;

import android.opengl.EGL14;
import android.opengl.EGLDisplay;

public final class EglHelper {
    public static final int[] DEFAULT_CONFIG_ATTRIBUTES = {
        EGL14.EGL_RENDERABLE_TYPE, EGL14.EGL_OPENGL_ES2_BIT, EGL14.EGL_RED_SIZE, 8, EGL14.EGL_GREEN_SIZE, 8,
        EGL14.EGL_BLUE_SIZE, 8, EGL14.EGL_ALPHA_SIZE, 8, EGL14.EGL_DEPTH_SIZE, 0, EGL14.EGL_STENCIL_SIZE, 0,
        EGL14.EGL_NONE
    };
    public static final int[] EXTENDED_CONFIG_ATTRIBUTES = {
        EGL14.EGL_RENDERABLE_TYPE, 0x40, EGL14.EGL_RED_SIZE, 10, EGL14.EGL_GREEN_SIZE, 10,
        EGL14.EGL_BLUE_SIZE, 10, EGL14.EGL_ALPHA_SIZE, 2, EGL14.EGL_DEPTH_SIZE, 0, EGL14.EGL_STENCIL_SIZE, 0,
        EGL14.EGL_NONE
    };

    private EglHelper() {}

    public static EGLDisplay getDisplay() {
        return EGL14.eglGetDisplay(EGL14.EGL_DEFAULT_DISPLAY);
    }
}
