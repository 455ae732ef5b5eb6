/*
 * A record ready to be sent to the event log.
 */
package unnamed;

public final class LogEntry {
    public final int kind;
    public final EventRecord record;

    public LogEntry(int kind, EventRecord record) {
        this.kind = kind;
        this.record = record;
    }
}
