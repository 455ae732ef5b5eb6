/* An executor that runs its tasks one after another on one thread. */
package unnamed

import java.util.concurrent.Executor
import java.util.concurrent.ExecutorService

class SingleThreadExecutor(val service: ExecutorService) : Executor by service
