/* An executor for background work; DEFAULT is the shared one. */
package unnamed;

import java.util.concurrent.Executor;
import java.util.concurrent.ForkJoinPool;

public final class ExecutorHolder {
    public static final ExecutorHolder DEFAULT = new ExecutorHolder(ForkJoinPool.commonPool());
    public final Executor executor;

    public ExecutorHolder(Executor executor) {
        this.executor = executor;
    }
}
