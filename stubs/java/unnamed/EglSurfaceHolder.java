/*
 * Stand-in for Media3's final shader program wrapper (a renderer): holds the EGL context and
 * placeholder surface it renders with.
 */
package unnamed;

import android.content.Context;
import android.opengl.EGLContext;
import android.opengl.EGLDisplay;
import android.opengl.EGLSurface;
import java.util.concurrent.Executor;

public final class EglSurfaceHolder {
    public final EGLDisplay display;
    public final EGLContext context;
    public final EGLSurface surface;
    public final ColorInfo colorInfo;

    public EglSurfaceHolder(Context appContext, EGLDisplay display, EGLContext context, EGLSurface surface, ColorInfo colorInfo,
            Scheduler scheduler, Executor executor, Handler2 handler, BufferAllocationStrategy allocationStrategy, int surfaceMode,
            boolean flagEnabled) {
        this.display = display;
        this.context = context;
        this.surface = surface;
        this.colorInfo = colorInfo;
    }
}
