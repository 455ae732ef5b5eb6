/* Stand-in for the handler that queues work for route nodes, in order. */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class NodeHandler {
    /** One queued piece of work. */
    public static final class Entry {
        public final int priority;
        public final HandlerTask task;
        public final RouteNode node;
        public final boolean replace;

        Entry(int priority, HandlerTask task, RouteNode node, boolean replace) {
            this.priority = priority;
            this.task = task;
            this.node = node;
            this.replace = replace;
        }
    }

    public final List<Entry> queue = new ArrayList<>();

    /** Queues the task for the node; with replace, an entry already queued for the node goes. */
    public synchronized void enqueue(int priority, HandlerTask task, RouteNode node, boolean replace) {
        if (replace) {
            queue.removeIf(entry -> entry.node == node);
        }
        queue.add(new Entry(priority, task, node, replace));
    }
}
