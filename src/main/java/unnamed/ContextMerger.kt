/* Joins two coroutine contexts; elements of the second replace those of the first with the same key. */
package unnamed

import kotlin.coroutines.CoroutineContext

object ContextMerger {
    @JvmStatic
    fun merge(first: CoroutineContext, second: CoroutineContext): CoroutineContext = Contexts.combine(first, second)
}
