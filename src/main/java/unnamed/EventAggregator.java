/*
 * Collects latency samples per event name until they are summarised and logged.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;

public abstract class EventAggregator {
    /** The samples not yet summarised, grouped by event name and then by event key. */
    public final HashMap<EventName, GroupedMap> pendingEvents = new HashMap<>();

    /** The name of the current logging session. */
    public abstract String sessionName();

    /** Sends one log entry for the event name under the session name. */
    public abstract void log(LogEntry entry, EventName eventName, String sessionName, boolean immediate);

    /**
     * The nearest-rank percentile of ascending samples: 0 gives the first, 100 the last.
     */
    public static long percentile(ArrayList<Long> sorted, double percent) {
        int rank = (int) Math.ceil(sorted.size() * percent / 100.0d);
        return sorted.get(Math.max(rank - 1, 0));
    }
}
