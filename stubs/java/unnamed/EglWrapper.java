/*
 * Stand-in for Media3's GL objects provider: creates EGL contexts and surfaces. EGL is a device:
 * the project supplies no implementation.
 */
package unnamed;

import android.opengl.EGLContext;
import android.opengl.EGLDisplay;
import android.opengl.EGLSurface;

public interface EglWrapper {
    EGLContext createContext(EGLDisplay display, int version, int[] configAttributes) throws EglException;

    EGLSurface createSurface(EGLContext context, EGLDisplay display) throws EglException;
}
