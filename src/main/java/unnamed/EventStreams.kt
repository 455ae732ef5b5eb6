/*
 * Event flows: EventStream is a shared flow of events, EventStreams makes one with a replay size,
 * extra buffer and overflow behaviour, and StreamAdapter (kind 23) is a sink that emits into one
 * without suspending. ListenerStream is a flow whose block registers listeners and sends what they
 * report, with a buffer of the given capacity (-2 for the default).
 */
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.flowOn

class EventStream(flow: MutableSharedFlow<Any?>) : MutableSharedFlow<Any?> by flow

object EventStreams {
    @JvmStatic
    fun create(replay: Int, extraBufferCapacity: Int, overflow: BufferOverflow): EventStream =
        EventStream(MutableSharedFlow(replay, extraBufferCapacity, overflow))
}

class StreamAdapter(@JvmField val kind: Int, @JvmField val stream: EventStream) : EventSink {
    override fun accept(value: Any?) {
        stream.tryEmit(value)
    }
}

class ListenerStream(
    block: suspend ProducerScope<Any?>.() -> Unit,
    context: CoroutineContext,
    capacity: Int,
    overflow: BufferOverflow
) : Flow<Any?> by callbackFlow(block).buffer(capacity, overflow).flowOn(context)
