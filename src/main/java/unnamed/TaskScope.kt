/* A coroutine scope over a fixed context. */
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope

class TaskScope(override val coroutineContext: CoroutineContext) : CoroutineScope {
    fun scopeContext(): CoroutineContext = coroutineContext
}
