/* Stand-in for Media3's ListenerSet event: an int event queued on a queue. */
package unnamed;

public final class QueuedEvent {
    public final int kind;
    public final EventQueue queue;
    public final IntEvent event;

    public QueuedEvent(int kind, EventQueue queue, IntEvent event) {
        this.kind = kind;
        this.queue = queue;
        this.event = event;
    }
}
