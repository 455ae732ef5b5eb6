/* The flow pieces FlowUtilsKt works with. */
package unnamed

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** Marks "no value yet", so that a null value can be told apart from none. */
object NULL

/** Stops collecting a flow early; owner is the collector that stopped it. */
class AbortFlowException(val owner: Any) : CancellationException("Flow was aborted, no more elements needed")

/** A flow that already checks for cancellation on each value. */
interface CancellableFlow<T> : Flow<T>

/** Wraps a flow so that each value is passed on only while the collecting coroutine is active. */
class ScopeOwner<T>(private val flow: Flow<T>) : CancellableFlow<T> {
    override suspend fun collect(collector: FlowCollector<T>) {
        flow.collect { value ->
            currentCoroutineContext().ensureActive()
            collector.emit(value)
        }
    }
}

/** The last value seen, or NotSetMarker.INSTANCE before the first. */
class MutableState<T>(@JvmField var value: T)

