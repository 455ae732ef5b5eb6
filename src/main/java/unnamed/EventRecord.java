/*
 * One record of the event log.
 */
package unnamed;

public final class EventRecord {
    public final int kind;
    public RecordType type;
    public DetailsPayload payload;

    public EventRecord(int kind) {
        this.kind = kind;
    }
}
