/*
 * Stand-in for Media3's frame processor input switcher (a renderer): keeps what it is given.
 */
package unnamed;

import android.content.Context;
import java.util.concurrent.Executor;

public final class AudioProcessor {
    public final ColorInfo colorInfo;
    public final EglWrapper eglWrapper;

    public AudioProcessor(Context context, ColorInfo colorInfo, EglWrapper eglWrapper, Scheduler scheduler, Executor executor,
            HandlerCallback errorListener, boolean processorEnabled, boolean filteringEnabled, boolean blendingEnabled) {
        this.colorInfo = colorInfo;
        this.eglWrapper = eglWrapper;
    }
}
