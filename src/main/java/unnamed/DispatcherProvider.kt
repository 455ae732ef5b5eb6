/* The dispatcher that blocking work such as HTTP requests runs on. */
package unnamed

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

object DispatcherProvider {
    @JvmStatic
    val io: CoroutineDispatcher = Dispatchers.IO
}
