/*
 * Executor state shared by the tasks of one thread.
 */
package unnamed;

import java.util.Deque;

public final class ExecutorHolder {
    /** The tasks still to run on the current thread, oldest first; installed by the thread's first task. */
    public static final ThreadLocal<Deque<Runnable>> pendingTasks = new ThreadLocal<>();
}
