/*
 * Runs a block with a time limit: the block's result, or null when the limit passes first.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withTimeoutOrNull

object TimeoutRunner {
    suspend fun <T> runOrNull(timeoutMs: Long, block: suspend CoroutineScope.() -> T): T? = withTimeoutOrNull(timeoutMs, block)
}
