/* Stand-in for a node handler's queued task of one kind. */
package unnamed;

public final class HandlerTask {
    public final NodeHandler handler;
    public final int kind;

    public HandlerTask(NodeHandler handler, int kind) {
        this.handler = handler;
        this.kind = kind;
    }
}
