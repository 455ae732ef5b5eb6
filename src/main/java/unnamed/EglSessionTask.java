/*
 * Builds an EglSession each time it is called, creating a new EGL context and surface on the
 * display from EglHelper and wiring an AudioProcessor and an EglSurfaceHolder around them. The
 * config attributes depend on whether colorInfo is extended. A version 3 context is tried first
 * and version 2 after it. The processor, the surface holder and the session all receive the same
 * scheduler, executor and handler, and the holder and session share the display.
 */
package unnamed;

import android.content.Context;
import android.opengl.EGLContext;
import android.opengl.EGLDisplay;
import android.opengl.EGLSurface;
import android.util.Pair;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

/**
 * Holds the inputs unchanged until call(); nothing EGL-related happens at construction, and every
 * call() creates a fresh context and surface.
 */
public final class EglSessionTask
implements Callable {
    public final EglConfig request;
    public final Context appContext;
    public final TextureOutputListener textureOutputListener;
    public final ColorInfo colorInfo;
    public final boolean flagEnabled;
    public final Scheduler scheduler;
    public final Executor executor;
    public final Handler2 handler;
    public final EglWrapper eglWrapper;
    public final boolean sessionFlag;

    public EglSessionTask(EglConfig request, Context appContext, TextureOutputListener textureOutputListener, ColorInfo colorInfo, boolean flagEnabled, Scheduler scheduler, Executor executor, Handler2 handler, EglWrapper eglWrapper, boolean sessionFlag) {
        this.request = request;
        this.appContext = appContext;
        this.textureOutputListener = textureOutputListener;
        this.colorInfo = colorInfo;
        this.flagEnabled = flagEnabled;
        this.scheduler = scheduler;
        this.executor = executor;
        this.handler = handler;
        this.eglWrapper = eglWrapper;
        this.sessionFlag = sessionFlag;
    }

    @Override
    public final Object call() throws EglException, ScheduleException {
        EglWrapper eglWrapper = this.eglWrapper;
        EglConfig eglConfig = this.request;
        // allocationStrategy and surfaceMode go to the surface holder, and the three booleans go
        // to the processor.
        BufferAllocationStrategy bufferAllocationStrategy = eglConfig.allocationStrategy;
        int surfaceMode = eglConfig.surfaceMode;
        boolean processorEnabled = eglConfig.processorEnabled;
        boolean filteringEnabled = eglConfig.filteringEnabled;
        boolean blendingEnabled = eglConfig.blendingEnabled;
        int sessionCounter = EglSession.counter;
        EGLDisplay display = EglHelper.getDisplay();
        boolean extended = ColorInfo.isExtended(this.colorInfo);
        // The chosen attribute set is used for both the version 3 attempt and the version 2
        // fallback.
        int[] configAttributes = extended ? EglHelper.EXTENDED_CONFIG_ATTRIBUTES : EglHelper.DEFAULT_CONFIG_ATTRIBUTES;
        Pair pair;
        try {
            EGLContext context = eglWrapper.createContext(display, 3, configAttributes);
            // A failure in either createContext or createSurface sends control to the version 2
            // attempt, which recreates both, so the pair always holds a surface made from its own
            // context.
            pair = Pair.create(context, eglWrapper.createSurface(context, display));
        }
        catch (EglException eglException) {
            // Retry with version 2 when a version 3 context can't be created
            EGLContext context = eglWrapper.createContext(display, 2, configAttributes);
            pair = Pair.create(context, eglWrapper.createSurface(context, display));
        }
        // The copy keeps standard, range and both bit depths but forces mode to 1 and clears
        // extraData.
        ColorInfoBuilder builder = this.colorInfo.buildUpon();
        builder.mode = 1;
        builder.extraData = null;
        ColorInfo rebuiltFormat = new ColorInfo(builder.standard, builder.range, builder.mode, builder.extraData, builder.bitDepth, builder.secondaryBitDepth);
        // The processor gets the rebuilt format only for extended input, while the surface holder
        // and the session always get the original colorInfo.
        ColorInfo processorFormat = extended ? rebuiltFormat : this.colorInfo;
        HandlerCallback handlerCallback = new HandlerCallback(this.handler, 0);
        AudioProcessor audioProcessor = new AudioProcessor(this.appContext, processorFormat, eglWrapper, this.scheduler, this.executor, handlerCallback, processorEnabled, filteringEnabled, blendingEnabled);
        EglSurfaceHolder eglSurfaceHolder = new EglSurfaceHolder(this.appContext, display, (EGLContext) pair.first, (EGLSurface) pair.second, this.colorInfo, this.scheduler, this.executor, this.handler, bufferAllocationStrategy, surfaceMode, this.flagEnabled);
        // The session receives the same display that backs the holder's context; the final
        // argument is passed as null.
        return new EglSession(this.appContext, eglWrapper, this.sessionFlag, display, audioProcessor, this.scheduler, this.handler, this.executor, eglSurfaceHolder, this.flagEnabled, this.colorInfo, this.textureOutputListener, null);
    }
}
