/*
 * ExecutorService singleton that runs each task synchronously on the caller's thread. execute()
 * returns only after the task finishes, and any exception the task throws reaches the caller. The
 * lifecycle methods do no work: shutdown is ignored, shutdownNow reports no pending tasks, and
 * awaitTermination returns true at once.
 */
package unnamed;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.AbstractExecutorService;
import java.util.concurrent.ForkJoinPool;
import java.util.concurrent.TimeUnit;

public final class DirectExecutorService extends AbstractExecutorService implements AutoCloseable {
    public static final DirectExecutorService INSTANCE;

    static {
        DirectExecutorService executor = new DirectExecutorService();
        INSTANCE = executor;
    }

    @Override // java.util.concurrent.ExecutorService
    public final boolean awaitTermination(long j, TimeUnit timeUnit) {
        return true;
    }

    @Override // java.lang.AutoCloseable
    public final void close() {
        // This class is never the common pool, and awaitTermination returns true, so close() ends
        // after a single call.
        if ((Object) this != ForkJoinPool.commonPool()) {
            boolean terminated = false;
            while (!terminated) {
                awaitTermination(1L, TimeUnit.DAYS);
                terminated = true;
            }
        }
    }

    @Override // java.util.concurrent.Executor
    public final void execute(Runnable runnable) {
        // submit() and invokeAll() from AbstractExecutorService also pass through here, so the
        // futures they return are already complete.
        runnable.run();
    }

    @Override // java.util.concurrent.ExecutorService
    public final boolean isShutdown() {
        return false;
    }

    @Override // java.util.concurrent.ExecutorService
    public final boolean isTerminated() {
        return false;
    }

    @Override // java.util.concurrent.ExecutorService
    public final void shutdown() {
    }

    @Override // java.util.concurrent.ExecutorService
    public final List shutdownNow() {
        return Collections.EMPTY_LIST;
    }
}
