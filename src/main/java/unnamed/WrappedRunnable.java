/*
 * Each instance runs its task once per run call, with the surrounding behaviour fixed by kind.
 * Kind 5 and the default cooperate through the thread-local deque in ExecutorHolder.pendingTasks:
 * the default installs a fresh deque on the current thread before running, and kind 5 relies on
 * one already being there.
 */
package unnamed;

import java.util.ArrayDeque;
import java.util.Deque;

/* Runs a wrapped task with the scaffolding chosen by kind: thread priority, logged failures, per-thread queue draining, or a plain run. */
public final class WrappedRunnable implements Runnable {
    public final int kind;
    public final Runnable task;

    public WrappedRunnable(int i, Runnable runnable) {
        this.kind = i;
        this.task = runnable;
    }

    @Override
    public final void run() {
        Runnable task;
        switch (this.kind) {
            case 0:
                // Priority 10 is Android's background level, which places the thread below default
                // priority; kind 4 resets the priority to 0, the default level.
                android.os.Process.setThreadPriority(10);
                this.task.run();
                return;
            case 1:
                try {
                    this.task.run();
                    return;
                } catch (Exception e) {
                    // Only Exception is caught and logged; Errors still propagate to the caller.
                    Logger.error("Executor", "Background execution failure.", e);
                    return;
                }
            case 2:
                this.task.run();
                return;
            case 3:
                this.task.run();
                return;
            case 4:
                android.os.Process.setThreadPriority(0);
                this.task.run();
                return;
            case 5:
                Runnable runnable = this.task;
                // Fails through checkNotNull if no deque has been installed on this thread.
                Deque deque = (Deque) ExecutorHolder.pendingTasks.get();
                Checks.checkNotNull(deque);
                deque.add(runnable);
                // Only the first task enqueued on this thread drains the deque. A task posted
                // while another is running just waits and runs after the current one finishes, so
                // nested posts run in order instead of recursively.
                if (deque.size() <= 1) {
                    do {
                        runnable.run();
                        // The head is removed only after it has run, which keeps the size above 1
                        // for any nested post made during the run.
                        deque.removeFirst();
                        task = (Runnable) deque.peekFirst();
                        runnable = task;
                    } while (task != null);
                    return;
                }
                return;
            default:
                ExecutorHolder.pendingTasks.set(new ArrayDeque());
                this.task.run();
                return;
        }
    }

    @Override
    public final String toString() {
        switch (this.kind) {
            case 2:
                // Kind 2 reports the wrapped task's own description.
                return this.task.toString();
            default:
                return super.toString();
        }
    }
}
