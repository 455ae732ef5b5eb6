/*
 * Executor state: the tasks still to run on the current thread, and an executor for background
 * work (DEFAULT is the shared one).
 */
package unnamed;

import java.util.Deque;
import java.util.concurrent.Executor;
import java.util.concurrent.ForkJoinPool;

public final class ExecutorHolder {
    /** The tasks still to run on the current thread, oldest first; installed by the thread's first task. */
    public static final ThreadLocal<Deque<Runnable>> pendingTasks = new ThreadLocal<>();

    public static final ExecutorHolder DEFAULT = new ExecutorHolder(ForkJoinPool.commonPool());
    public final Executor executor;

    public ExecutorHolder(Executor executor) {
        this.executor = executor;
    }
}
