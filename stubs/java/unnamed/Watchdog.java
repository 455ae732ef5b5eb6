/*
 * Stand-in for the watchdog of Media3's Transformer: runs a timeout on its own thread unless the
 * export ends first.
 */
package unnamed;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;

public final class Watchdog {
    public final long timeoutMs;
    public final WatchdogCallback callback;
    public final ScheduledExecutorService executor = Executors.newSingleThreadScheduledExecutor();
    public ScheduledFuture<?> future;

    public Watchdog(long timeoutMs, WatchdogCallback callback) {
        this.timeoutMs = timeoutMs;
        this.callback = callback;
    }

    public void stop() {
        if (future != null) {
            future.cancel(false);
        }
        executor.shutdown();
    }
}
