/*
 * Stand-in for the Media3 Transformer's watchdog timeout: fails the export when no output came in
 * time.
 */
package unnamed;

import java.util.concurrent.TimeoutException;

public final class WatchdogCallback {
    public final MediaTransformer transformer;

    public WatchdogCallback(MediaTransformer transformer) {
        this.transformer = transformer;
    }

    public void onTimeout() {
        transformer.componentListener.onError(new TimeoutException(
                "Abort: no output sample written in the last " + transformer.watchdogTimeoutMs + " milliseconds."));
    }
}
