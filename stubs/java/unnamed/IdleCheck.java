/* Stand-in for the idle check of a request tracker: with no active request left, the connection is let go. */
package unnamed;

public final class IdleCheck implements Runnable {
    public final RequestTracker tracker;
    public final int kind;

    public IdleCheck(RequestTracker tracker, int kind) {
        this.tracker = tracker;
        this.kind = kind;
    }

    @Override
    public void run() {
        tracker.idleChecks++;
        if (tracker.activeIds.isEmpty()) {
            tracker.connection = null;
        }
    }
}
