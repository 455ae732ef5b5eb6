/*
 * A one-time signal: onAvailable completes it and await suspends until then. AwaitSignalTask
 * (kind 0) is the block that waits for one.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope

class CompletionSignal {
    private val done = CompletableDeferred<Unit>()

    fun onAvailable(value: Unit) {
        done.complete(value)
    }

    suspend fun await() = done.await()
}

class AwaitSignalTask(
    private val signal: CompletionSignal,
    private val completion: Continuation<*>?,
    private val kind: Int
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? = signal.await()
}
