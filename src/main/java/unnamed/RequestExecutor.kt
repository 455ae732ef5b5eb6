/*
 * Starts a coroutine in a scope. Bit 1 of defaults means no context was given and bit 2 that no
 * start mode was given.
 */
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.withContext

object RequestExecutor {
    @JvmStatic
    fun launch(
        scope: CoroutineScope,
        context: CoroutineContext?,
        start: CoroutineStart?,
        block: suspend CoroutineScope.() -> Unit,
        defaults: Int
    ): Job = CoroutineRunner.launch(scope, context, start, block, defaults)

    /** Runs a coroutine body (a suspend lambda taking the scope) on the dispatcher and returns its value. */
    @JvmStatic
    suspend fun runIn(context: CoroutineContext, block: Function2<Any?, Any?, Any?>): Any? =
        withContext(context) {
            @Suppress("UNCHECKED_CAST")
            (block as suspend CoroutineScope.() -> Any?).invoke(this)
        }
}
