/* Runs a suspending task on the IO dispatcher and returns its result. */
package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object SuspendRunner {
    suspend fun <T> run(task: suspend () -> T): T = withContext(Dispatchers.IO) { task() }
}
