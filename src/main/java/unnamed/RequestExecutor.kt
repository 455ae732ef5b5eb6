/*
 * Starts a coroutine in a scope. Bit 1 of defaults means no context was given and bit 2 that no
 * start mode was given.
 */
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job

object RequestExecutor {
    @JvmStatic
    fun launch(
        scope: CoroutineScope,
        context: CoroutineContext?,
        start: CoroutineStart?,
        block: suspend CoroutineScope.() -> Unit,
        defaults: Int
    ): Job = CoroutineRunner.launch(scope, context, start, block, defaults)

    /** Runs the block in the given context and returns its result. */
    suspend fun <T> execute(context: CoroutineContext, block: suspend CoroutineScope.() -> T): T =
        CoroutineRunner.withContext(context, block)
}
