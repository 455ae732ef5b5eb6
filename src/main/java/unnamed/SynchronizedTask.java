/*
 * A task whose completion is reported while holding its lock.
 */
package unnamed;

public final class SynchronizedTask {
    public final Object lock = new Object();
    public final Object delegate;

    public SynchronizedTask(Object delegate) {
        this.delegate = delegate;
    }
}
