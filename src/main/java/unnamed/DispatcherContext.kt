/*
 * A coroutine dispatcher that runs its blocks on a DispatcherSource.
 */
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineDispatcher

class DispatcherContext(private val source: DispatcherSource) : CoroutineDispatcher() {
    override fun dispatch(context: CoroutineContext, block: Runnable) = source.execute(block)
}
