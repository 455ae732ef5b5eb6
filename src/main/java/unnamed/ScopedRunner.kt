/*
 * Runs coroutines in a scope built from the host's environment context plus a failure handler
 * feeding the host's error sink, and starts a search timeout task as soon as it is created.
 * Callers wait on completion signals tracked in pending, and close cancels the scope.
 */
package unnamed

import java.util.concurrent.CopyOnWriteArrayList

class ScopedRunner(
    owner: RunnerHost,
    searchId: String
) : AutoCloseable {
    val scope = CoroutineScopeFactory.create(
        (owner.environment as RunnerEnvironment).context.plus(FailureHandlerElement(owner.errorSink as FailureListener))
    )
    val pending = CopyOnWriteArrayList<CompletionSignal>()

    init {
        CoroutineRunner.launch(scope, null, null, SearchTimeoutTask(owner, searchId, this, null, 3), 3)
    }

    // Registers a signal and waits for it; true if it completed before the timeout.
    suspend fun awaitWithTimeout(jobTimeoutCancellationDeferred: Long): Boolean {
        val signal = CompletionSignal()
        pending.add(signal)
        val result = TimeoutRunner.runOrNull(jobTimeoutCancellationDeferred, AwaitSignalTask(signal, null, 0))
        // The signal is dropped whether or not the wait timed out, so pending holds only signals
        // still being awaited; a timeout makes runOrNull return null and so yields false.
        pending.remove(signal)
        return result != null
    }

    override fun close() {
        CoroutineScopeFactory.cancel(scope, null)
    }
}
