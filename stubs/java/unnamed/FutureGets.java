/* Stand-in for Guava's Futures.getDone: the outcome of a future that is done. */
package unnamed;

import java.util.concurrent.ExecutionException;

public final class FutureGets {
    private FutureGets() {
    }

    public static Object getDone(AsyncResult future) throws ExecutionException {
        Checks.checkState(future.isDone(), "Future was expected to be done: %s", future);
        boolean interrupted = false;
        try {
            while (true) {
                try {
                    return future.get();
                } catch (InterruptedException e) {
                    interrupted = true;
                }
            }
        } finally {
            if (interrupted) {
                Thread.currentThread().interrupt();
            }
        }
    }
}
