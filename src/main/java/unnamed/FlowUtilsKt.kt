/*
 * Collects flows while keeping the origin of a failure clear. catchUpstream tells upstream
 * exceptions apart from the collector's own. firstMatching stops collection early with an
 * AbortFlowException tagged with its owner. makeCancellable wraps a flow in ScopeOwner unless it
 * already is one or is a CancellableFlow.
 */
package unnamed

import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import java.util.concurrent.CancellationException
import kotlin.coroutines.coroutineContext

/**
 * Collects this flow into [collector] and returns the exception thrown upstream,
 * or `null` if the flow completed. Exceptions thrown by [collector] itself and
 * the cancellation of the current job are rethrown.
 */
@OptIn(InternalCoroutinesApi::class)
internal suspend fun <T> Flow<T>.catchUpstream(collector: FlowCollector<T>): Throwable? {
    // Holds the collector's own exception so the outer catch can tell which side failed.
    var fromDownstream: Throwable? = null
    try {
        collect { value ->
            try {
                collector.emit(value)
            } catch (e: Throwable) {
                fromDownstream = e
                throw e
            }
        }
    } catch (e: Throwable) {
        val downstream = fromDownstream
        // The same instance means the downstream collector failed, so it is rethrown unchanged.
        if (downstream == e) throw e
        val job = coroutineContext[Job]
        // Cancellation of this job is passed on rather than returned as an upstream error.
        if (job != null && job.isCancelled && job.getCancellationException() == e) throw e
        if (downstream == null) return e
        // When both sides failed, an upstream cancellation is attached to the downstream error;
        // otherwise the upstream error is thrown with the downstream one suppressed.
        if (e is CancellationException) {
            downstream.addSuppressed(e)
            throw downstream
        }
        e.addSuppressed(downstream)
        throw e
    }
    return null
}

/**
 * A terminal operator that returns the first element of the upstream flow
 * matching the given predicate and stops the collection there, throwing if
 * no element matches.
 */
internal suspend fun <T> Flow<T>.firstMatching(predicate: suspend (T) -> Boolean): T {
    // The NULL sentinel tells "no match" apart from a matching element that is itself null.
    var result: Any? = NULL
    val collector = object : FlowCollector<T> {
        override suspend fun emit(value: T) {
            if (predicate(value)) {
                result = value
                throw AbortFlowException(this)
            }
        }
    }
    try {
        collect(collector)
    } catch (e: AbortFlowException) {
        // Only an abort raised by this collector ends the search
        if (e.owner !== collector) throw e
        // Even after a clean abort, this throws if the job was cancelled in the meantime.
        coroutineContext.ensureActive()
    }
    if (result === NULL) throw NoSuchElementException("Expected at least one element matching the predicate")
    @Suppress("UNCHECKED_CAST")
    return result as T
}

internal fun <T> Flow<T>.makeCancellable(): Flow<T> = when (this) {
    is CancellableFlow<*>,
    is ScopeOwner -> this
    else -> ScopeOwner(this)
}
