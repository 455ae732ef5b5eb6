/*
 * Stand-in for Media3's default video frame processor (a renderer): holds the parts it is built
 * from.
 */
package unnamed;

import android.content.Context;
import android.opengl.EGLDisplay;
import java.util.concurrent.Executor;

public final class EglSession {
    public static int counter;
    public final EGLDisplay display;
    public final AudioProcessor inputSwitcher;
    public final EglSurfaceHolder surfaceHolder;
    public final ColorInfo colorInfo;

    /**
     * Keeps only four of its arguments and ignores the rest, so nothing is set up here, unlike
     * Media3's processor.
     */
    public EglSession(Context appContext, EglWrapper eglWrapper, boolean sessionFlag, EGLDisplay display, AudioProcessor inputSwitcher,
            Scheduler scheduler, Handler2 handler, Executor executor, EglSurfaceHolder surfaceHolder, boolean flagEnabled,
            ColorInfo colorInfo, TextureOutputListener textureOutputListener, Object unused) {
        this.display = display;
        this.inputSwitcher = inputSwitcher;
        this.surfaceHolder = surfaceHolder;
        this.colorInfo = colorInfo;
    }
}
