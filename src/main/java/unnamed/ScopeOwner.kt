/* Wraps a flow so that each value is passed on only while the collecting coroutine is active. */
package unnamed

import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ScopeOwner<T>(private val flow: Flow<T>) : CancellableFlow<T> {
    override suspend fun collect(collector: FlowCollector<T>) {
        flow.collect { value ->
            currentCoroutineContext().ensureActive()
            collector.emit(value)
        }
    }
}
