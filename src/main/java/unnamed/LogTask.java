/*
 * Sends one log entry through its aggregator.
 */
package unnamed;

/**
 * Holds every argument of one EventAggregator.log call so that call can run later on whichever
 * executor takes this Runnable. kind is stored but run never reads it, and entry carries a kind of
 * its own.
 */
public final class LogTask implements Runnable {
    public final int kind;
    public final EventAggregator aggregator;
    public final LogEntry entry;
    public final EventName eventName;
    public final String sessionName;
    public final boolean immediate;

    public LogTask(int kind, EventAggregator aggregator, LogEntry entry, EventName eventName, String sessionName, boolean immediate) {
        this.kind = kind;
        this.aggregator = aggregator;
        this.entry = entry;
        this.eventName = eventName;
        this.sessionName = sessionName;
        this.immediate = immediate;
    }

    @Override
    public void run() {
        aggregator.log(entry, eventName, sessionName, immediate);
    }
}
