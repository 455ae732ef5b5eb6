/*
 * A service that does its work on the background executor it is given.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class ExecutorBackedService {
    public final Executor executor;

    public ExecutorBackedService(Executor executor) {
        this.executor = executor;
    }
}
