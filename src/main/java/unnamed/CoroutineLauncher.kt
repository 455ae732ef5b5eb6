/*
 * Starts a coroutine in a scope and hands back its job. Bit 1 of defaults means no context was
 * given and bit 2 that no start mode was given.
 */
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart

object CoroutineLauncher {
    @JvmStatic
    fun launch(
        scope: CoroutineScope,
        context: CoroutineContext?,
        start: CoroutineStart?,
        block: suspend CoroutineScope.() -> Unit,
        defaults: Int
    ): LaunchedJob = LaunchedJob(CoroutineRunner.launch(scope, context, start, block, defaults))
}
