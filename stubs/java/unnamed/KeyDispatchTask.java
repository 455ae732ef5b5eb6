/* Stand-in for the posted task of a key dispatcher; pendingTask is the job posted for it. */
package unnamed;

public final class KeyDispatchTask {
    public final KeyDispatcher dispatcher;
    public Runnable pendingTask;

    public KeyDispatchTask(KeyDispatcher dispatcher) {
        this.dispatcher = dispatcher;
    }
}
