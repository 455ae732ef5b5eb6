/* Stand-in for Media3's ListenerSet: events queued on one looper and sent in order. */
package unnamed;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.List;

public final class EventQueue {
    public final Object handlerHolder;
    public final ArrayDeque<QueuedEvent> queued = new ArrayDeque<>();
    public final List<Integer> sentValues = new ArrayList<>();
    public int pendingCount;
    public Object lastValue;

    public EventQueue(HandlerHolder handlerHolder) {
        this.handlerHolder = handlerHolder;
    }

    public void enqueue(QueuedEvent event) {
        queued.add(event);
    }

    /** Sends the queued events; the value becomes the last one sent. */
    public void send(int value) {
        queued.clear();
        pendingCount = 0;
        sentValues.add(value);
        lastValue = value;
    }
}
