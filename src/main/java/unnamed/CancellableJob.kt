/* A started coroutine as the Java callers hold it: it can be cancelled, with an optional cause. */
package unnamed

import java.util.concurrent.CancellationException

interface CancellableJob {
    fun cancel(cause: CancellationException?)
}
