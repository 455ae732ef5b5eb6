/*
 * Joins coroutine contexts; elements of the second replace those of the first with the same key.
 */
package unnamed

import kotlin.coroutines.CoroutineContext

object Contexts {
    @JvmStatic
    fun combine(first: CoroutineContext, second: CoroutineContext): CoroutineContext = first + second
}
