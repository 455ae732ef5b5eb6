/* The dispatcher for background work: kotlinx's shared pool of CPU threads. */
package unnamed

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

object BackgroundDispatcher {
    @JvmField
    val instance: CoroutineDispatcher = Dispatchers.Default
}
