/*
 * The shared executor for background logging work.
 */
package unnamed;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class BackgroundExecutor implements Executor {
    public static final BackgroundExecutor INSTANCE = new BackgroundExecutor();

    /**
     * A single daemon thread runs tasks one at a time, in submission order, and does not keep the
     * JVM from exiting.
     */
    private final ExecutorService threads = Executors.newSingleThreadExecutor(task -> {
        Thread thread = new Thread(task, "BackgroundExecutor");
        thread.setDaemon(true);
        return thread;
    });

    /**
     * Private, so INSTANCE is the only instance and all callers share the one thread.
     */
    private BackgroundExecutor() {
    }

    @Override
    public void execute(Runnable task) {
        threads.execute(task);
    }
}
