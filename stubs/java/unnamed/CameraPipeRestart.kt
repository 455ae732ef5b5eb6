/*
 * Stand-ins for the CameraX camera-pipe pieces that restart, open and wait after a delay: the
 * capture session holder (its controller) with its retry tracker, the delay and dispatcher
 * holders, the database open task and the completion awaiter. Nothing here talks to a camera.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withTimeoutOrNull

/** Counts restart attempts; reset when a restart goes ahead. */
class RetryTracker {
    @JvmField
    var attempts = 0

    fun reset() {
        attempts = 0
    }
}

/** A camera controller: its session is released and started again on restart. */
class CaptureSessionHolder {
    @JvmField val lock = Any()
    @JvmField @Volatile var state: SessionState = SessionState.CLOSED
    @JvmField val retryTracker = RetryTracker()
    @JvmField @Volatile var sessionOpen = false
    @JvmField @Volatile var starts = 0
    @Volatile private var closed = false

    fun isClosed(): Boolean = closed

    fun close() {
        closed = true
    }

    fun start() {
        state = SessionState.STARTED
        sessionOpen = true
        starts++
    }

    companion object {
        @JvmStatic
        fun release(holder: CaptureSessionHolder) {
            holder.sessionOpen = false
        }
    }
}

/** The API singleton the open task needs initialised first. */
class ApiHolder private constructor() {
    companion object {
        @JvmField
        val instance = ApiHolder()

        /** The dispatcher for blocking work. */
        @JvmField
        val dispatcher: kotlinx.coroutines.CoroutineDispatcher = kotlinx.coroutines.Dispatchers.IO
    }
}

object DispatchersHolder {
    @JvmField
    val IO: CoroutineDispatcher = Dispatchers.IO
}

/** Something that opens after a delay. */
fun interface DatabaseSource {
    fun open(): Any?
}

/** Kind 0: waits the delay, then opens the source. */
class OpenDatabaseTask(
    private val source: DatabaseSource,
    private val delayMillis: Long,
    private val completion: Continuation<*>?,
    private val kind: Int
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        delay(delayMillis)
        return source.open()
    }
}

object CompletionAwaiter {
    /** Whether the signal completed within the time given. */
    suspend fun awaitWithin(signal: CompletionSignal, timeoutMillis: Long): Boolean =
        withTimeoutOrNull(timeoutMillis) { signal.await() } != null
}
