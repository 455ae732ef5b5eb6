/*
 * Thrown by a collector to end its collection early; owner is the collector that threw it.
 */
package unnamed

import java.util.concurrent.CancellationException

class RestartSignal(@JvmField val owner: Any?) : CancellationException("Flow was aborted, no more elements needed") {
    override fun fillInStackTrace(): Throwable = this
}
