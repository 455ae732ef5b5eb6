/* Pauses a coroutine without blocking its thread. */
package unnamed

import kotlinx.coroutines.delay

object Delays {
    suspend fun sleep(millis: Long) = delay(millis)
}
