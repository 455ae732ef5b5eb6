/*
 * Stand-ins for CameraX camera-pipe (the camera device side): threads and dispatchers, capture
 * requests, the camera graph and its sessions, session owners and connection events. Nothing here
 * talks to a camera; each holds what it is given and does what its callers rely on.
 */
package unnamed

import java.util.concurrent.Executor
import javax.inject.Provider
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** Camera-pipe threads: the context every camera scope starts from. */
class CameraThreads(@JvmField val baseContext: CoroutineContext = EmptyCoroutineContext)

/** Where camera-pipe work runs. */
fun interface DispatcherSource : Executor

/** The camera a processor captures with. */
class CameraHost(@JvmField val hasQuirk: Boolean)

/** Kind 1: whether the host camera has the capture quirk. */
class HostQuirkCheck(private val host: CameraHost, private val kind: Int) : () -> Boolean {
    override fun invoke(): Boolean = host.hasQuirk
}

/** The scope capture follow-ups run in. */
class CoroutineHolder(@JvmField val coroutineScope: CoroutineScope)

/** The torch; stateData.current() is its mode. */
class TorchState(@JvmField val stateData: TorchData)

class TorchData(@Volatile private var mode: Int?) {
    fun current(): Any? = mode
}

/** A capture request with its capture mode. */
class CaptureConfig(@JvmField val mode: Int)

class CaptureSettings

class FrameRequest(@JvmField val delegate: CameraDelegate, @JvmField val type: Int, @JvmField val count: Int)

interface CaptureProcessor {
    fun createFrameRequest(type: Int, count: Int): FrameRequest

    fun setLimit(limit: Int)

    suspend fun processImages(
        pairs: List<CaptureConfig>, captureMode: Int, flags: CaptureSettings,
        audioSource: Int, streamUseCase: Int, sessionType: Int
    ): List<Any?>
}

/** Submits captures; each request gives back its own config as the result. */
class CameraDelegate {
    @JvmField
    var limit: Int = 0

    suspend fun processImages(
        pairs: List<CaptureConfig>, captureMode: Int, flags: CaptureSettings,
        audioSource: Int, streamUseCase: Int, sessionType: Int
    ): List<Any?> = pairs
}

/** Kind 10: makes the capture delegate of a processor. */
class DelegateFactory(private val kind: Int, private val processor: CaptureProcessor) : () -> CameraDelegate {
    override fun invoke(): CameraDelegate = CameraDelegate()
}

/** Kind 8: the follow-up after a capture with the torch quirk; turns nothing back on here. */
class CaptureResultTask(
    private val results: List<Any?>,
    private val processor: CaptureProcessor,
    private val completion: Continuation<*>?,
    private val kind: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {}
}

/** A session's use cases, the features it must have and those it would like, best first. */
class SessionConfig(
    val useCases: List<Any?> = emptyList(),
    val requiredFeatures: Set<Any?> = emptySet(),
    val preferredFeatures: List<Any?> = emptyList(),
)

class RequestControl

/** The camera graph of a use-case camera, and the session it lends. */
interface CameraGraph {
    suspend fun acquireSession(): CameraGraphSession
}

interface CameraGraphSession : AutoCloseable {
    suspend fun startFocusAndMetering(
        aeRegions: List<Any?>, afRegions: List<Any?>, awbRegions: List<Any?>, aeLockBehavior: Any?,
        sessionConfig: SessionConfig, afLockBehavior: Any?, requestControl: RequestControl, awbLockBehavior: Any?,
        afTriggerTimeoutNanos: Long, convergedTimeoutNanos: Long
    ): Any?
}

class CameraGraphOwner(@JvmField val graphProvider: Provider<CameraGraph>) {
    companion object {
        @JvmField
        val NO_SESSION_RESULT: Any? = null
    }
}

/** The environment and error sink of a ScopedRunner, and the availability events it watches. */
class RunnerEnvironment(@JvmField val context: CoroutineContext)

class RunnerHost(
    @JvmField val environment: Any?,
    @JvmField val errorSink: Any?,
    @JvmField val events: Flow<Any?>
)

/** A camera became available. */
class AvailabilityEvent(@JvmField val name: String) {
    companion object {
        @JvmStatic
        fun describe(name: String): String = "Camera $name"
    }
}

/** Camera errors by code. */
class CameraError(@JvmField val code: Int) {
    companion object {
        @JvmStatic
        fun describeCode(code: Int): String = "ERROR_CAMERA_$code"
    }
}

sealed class SessionEvent

class ConnectedEvent(@JvmField val info: Any?) : SessionEvent()

class StoppedEvent : SessionEvent()

class DisconnectedEvent(@JvmField val error: CameraError?) : SessionEvent()

enum class SessionState { CLOSING, CLOSED, STARTED, RELEASING, RELEASED }

enum class ConnectionState { DISCONNECTED, ERROR, FAILED }

/** A capture session owner: started once connected, closed on stop or disconnect. */
class SessionOwner(@JvmField val scope: CoroutineScope) {
    @JvmField val lock = Any()
    @JvmField @Volatile var state: SessionState? = null
    @JvmField @Volatile var connectionInfo: Any? = null
    @JvmField @Volatile var started = false

    fun close() {
        synchronized(lock) { state = SessionState.CLOSED }
    }

    companion object {
        suspend fun ensureStarted(owner: SessionOwner) {
            synchronized(owner.lock) { owner.started = true }
        }
    }
}

/** Kind 0: starts a connected session owner. */
class SessionStartTask(
    private val owner: SessionOwner,
    private val completion: Continuation<*>?,
    private val kind: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = SessionOwner.ensureStarted(owner)
}

/** The connection of a camera device. */
class ConnectionHandler {
    @JvmField val lock = Any()
    @JvmField var isTerminated = false
    @JvmField var error: CameraError? = null
    @JvmField var state: ConnectionState? = null
    @JvmField val channel = Channel<Any?>(Channel.UNLIMITED)

    fun cleanUp() {
        isTerminated = true
    }
}

/** Hands values to subscribers, and the updates they collect. */
interface Subscriber

fun interface SessionDispatcher {
    suspend fun dispatch(subscriber: Subscriber, value: Any?)
}

class SessionOwnerHolder(@JvmField val dispatcher: SessionDispatcher, @JvmField val updates: Flow<Any?>)

/** Collects a holder's updates for a subscriber, marking the shared state once one arrives. */
class UpdateCollector(
    private val state: MutableState<Boolean>,
    private val scope: CoroutineScope,
    private val holder: SessionOwnerHolder,
    private val subscriber: Subscriber
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        state.value = true
        holder.dispatcher.dispatch(subscriber, value)
    }
}
