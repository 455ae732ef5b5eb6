/* Runs a task on an executor and hands back its completion. */
package unnamed;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.Executor;

public final class Tasks {
    private Tasks() {
    }

    public static CompletableFuture<Void> submit(Runnable task, Executor executor) {
        return CompletableFuture.runAsync(task, executor);
    }
}
