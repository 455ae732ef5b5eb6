/*
 * Stand-in for the Runnable that the Transformer's watchdog schedules; kind 5 times the export out.
 */
package unnamed;

public final class TimeoutRunnable implements Runnable {
    public final int kind;
    public final WatchdogCallback callback;

    public TimeoutRunnable(int kind, WatchdogCallback callback) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public void run() {
        callback.onTimeout();
    }
}
