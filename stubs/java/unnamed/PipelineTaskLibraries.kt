/*
 * Stand-ins for the library code that PipelineTask's library cases call: expo-camera's barcode
 * module and promise, a bundle loader, CameraX camera-pipe's capture pipeline, request control,
 * opener and parameter updater, kotlinx-coroutines' builders, mutex and semaphore pieces,
 * expo-file-system's document tree and expo-video's thumbnail generator. Each holds what it is
 * given and does what its callers rely on; no camera runs behind them.
 */
@file:Suppress("UNCHECKED_CAST")

package unnamed

import android.graphics.Bitmap
import android.media.MediaMetadataRetriever
import android.os.Bundle
import com.facebook.react.bridge.ReactApplicationContext
import expo.modules.video.records.VideoThumbnailOptions
import java.io.File
import java.util.concurrent.ConcurrentLinkedQueue
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater
import java.util.concurrent.atomic.AtomicReference
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.withContext

// ---- a holder and a promise ----

/** A mutable slot a coroutine writes its result into. */
class ObjectHolder {
    @JvmField var value: Any? = null
}

/** A coded error handed to a promise: a code or a message. */
class CodedError private constructor(val code: Int?, message: String?) : Exception(message) {
    constructor(code: Int) : this(code, "error $code")

    constructor(message: String?) : this(null, message)
}

/** A promise to JavaScript: resolved with a list or a bundle, or rejected with a coded error. */
open class PromiseAdapter {
    var result: Any? = null
    var error: CodedError? = null

    fun resolveList(values: List<Any?>) {
        result = values
    }

    fun resolve(value: Bundle) {
        result = value
    }

    fun rejectWith(error: CodedError) {
        this.error = error
    }
}

// ---- barcode scanning and bundle loading ----

/** One scanned barcode: its format, raw value and the size of the image it was found in. */
class BarcodeResult(val format: Int, val rawValue: String?, val imageWidth: Int, val imageHeight: Int)

/** Turns a barcode into the map handed to JavaScript. */
object BarcodeSerializer {
    @JvmStatic
    fun serialize(result: BarcodeResult): Map<String, Any?> =
        mapOf("type" to result.format, "data" to result.rawValue, "width" to result.imageWidth, "height" to result.imageHeight)
}

/** What a bundle load asks for. */
class ScanOptions(val name: String)

/** The module that loads bundles. */
class ScannerModule {
    fun load(context: ReactApplicationContext, options: ScanOptions): Bundle =
        Bundle().apply { putString("name", options.name); putString("packageName", context.packageName) }
}

/** Kind 3: the module's bundle load. */
class FetchTask(
    private val context: ReactApplicationContext,
    private val options: ScanOptions,
    private val module: ScannerModule,
    continuation: Continuation<Any?>?,
    private val kind: Int,
) : suspend (Any?) -> Any? {
    override suspend fun invoke(scope: Any?): Any? = module.load(context, options)
}

// ---- coroutine builders ----

/** The IO dispatcher. */
object IoDispatcher {
    @JvmField
    val shared: CoroutineContext = Dispatchers.IO
}

/** withContext, async and launch taking a block that receives its scope. */
object CoroutineBuilders {
    @JvmStatic
    suspend fun withContext(context: CoroutineContext, block: suspend (Any?) -> Any?): Any? = withContext(context) { block(this) }

    @JvmStatic
    fun async(scope: CoroutineScope, context: CoroutineContext?, block: suspend (Any?) -> Any?, defaults: Int): Deferred<Any?> =
        scope.async(context ?: EmptyCoroutineContext) { block(this) }

    @JvmStatic
    fun launch(scope: CoroutineScope, context: CoroutineContext?, start: CoroutineStart?, block: suspend (Any?) -> Any?, defaults: Int): Job =
        scope.launch(context ?: EmptyCoroutineContext, start ?: CoroutineStart.DEFAULT) { block(this) }
}

/** joinAll and awaitAll over lists of jobs. */
object CoroutineAwait {
    @JvmStatic
    suspend fun joinAll(jobs: List<*>) = (jobs as List<Job>).joinAll()

    @JvmStatic
    suspend fun awaitAll(jobs: List<*>): List<Any?> = (jobs as List<Deferred<Any?>>).awaitAll()
}

/** ensureActive of a context. */
object ContextChecks {
    @JvmStatic
    fun ensureActive(context: CoroutineContext) = context.ensureActive()
}

/** Starting a suspend function without dispatch, and the intercepted form of a continuation. */
object CoroutineIntrinsics {
    @JvmStatic
    fun startUninterceptedOrReturn(function: suspend (SuspendLock) -> Unit, receiver: SuspendLock, completion: Continuation<Any?>): Any? =
        function.startCoroutineUninterceptedOrReturn(receiver, completion)

    @JvmStatic
    fun intercepted(continuation: Continuation<Any?>): Continuation<Any?> = continuation.intercepted()
}

/** A mutex. */
class SuspendLock {
    val mutex = Mutex()

    fun unlock(owner: Any?) = mutex.unlock(owner)
}

/** Holds a lock. */
class LockHolder(@JvmField val lock: Any = SuspendLock())

/** The lock operation. */
object LockOperations {
    @JvmField
    val acquire: suspend (SuspendLock) -> Unit = { it.mutex.lock() }
}

/** Runs a block that receives its scope. */
object ScopeRunner {
    @JvmStatic
    suspend fun runScoped(block: Function2<*, *, *>): Any? =
        kotlinx.coroutines.coroutineScope { (block as suspend (Any?) -> Any?).invoke(this) }
}

// ---- camera-pipe: the capture pipeline ----

/** A pending result that completes once. */
open class PendingCompletion {
    protected val deferred = CompletableDeferred<Any?>()

    suspend fun await(): Any? = deferred.await()

    fun complete(value: Any?) = deferred.complete(value)
}

/** A pending result that can also fail. */
class CompletableResult : PendingCompletion() {
    fun completeExceptionally(cause: Throwable) = deferred.completeExceptionally(cause)

    suspend fun awaitCompletion(): Any? = deferred.await()
}

/** A capture failure. */
class CaptureError(val kind: Int, message: String, cause: Throwable?) : Exception(message, cause)

/** Whether camera-pipe logs at a level. */
object CameraLog {
    @JvmStatic
    fun isLoggable(level: Int, tag: String): Boolean = android.util.Log.isLoggable(tag, level)
}

/** Requests needing exclusive capture, such as still captures. */
object CaptureRequestRules {
    @JvmStatic
    fun needsExclusiveCapture(requests: List<*>): Boolean = requests.any { (it as? StillCaptureRequest)?.exclusive == true }
}

/** A capture request, exclusive for still captures. */
class StillCaptureRequest(val exclusive: Boolean)

/** A camera graph session: the requests it was given. */
class CaptureSession : AutoCloseable {
    val submitted = ArrayList<Any?>()
    var exclusive = false
    var closed = false

    fun prepareExclusive() {
        exclusive = true
    }

    fun submit(requests: List<*>) {
        submitted.addAll(requests)
    }

    override fun close() {
        closed = true
    }
}

/** The current camera graph. */
class PipelineGraph {
    val sessions = ArrayList<CaptureSession>()

    fun acquireSession(): Any = CaptureSession().also { sessions.add(it) }
}

class GraphProvider(private val graph: PipelineGraph) {
    fun currentGraph(): PipelineGraph = graph
}

/** Restarts a capture session. */
class SessionRestarter {
    var restarts = 0

    fun restart() {
        restarts++
    }
}

/** The capture pipeline: its graph and its restarter. */
class RequestPipeline(val graphProvider: GraphProvider, val restarter: Lazy<Any>)

/** A request template and request flags. */
class RequestTemplate

class RequestFlags

/** The request control: applies parameters and issues requests, each completing at once. */
class CameraRequestControl {
    val applied = ArrayList<Map<*, *>>()
    val issued = ArrayList<List<*>>()

    fun applyParameters(parameters: Map<*, *>, template: RequestTemplate, flags: RequestFlags): PendingCompletion {
        applied.add(parameters)
        return PendingCompletion().also { it.complete(Unit) }
    }

    fun issueRequests(requests: List<*>, listeners: List<*>, results: List<*>): PendingCompletion {
        issued.add(requests)
        return CompletableResult().also { it.complete(Unit) }
    }

    companion object {
        @JvmStatic
        fun controlOf(control: CameraRequestControl): CameraRequestControl = control
    }
}

/** Updates parameters on a template. */
class ParameterUpdater {
    val updates = ArrayList<Map<*, *>>()

    companion object {
        @JvmStatic
        fun update(updater: ParameterUpdater, template: RequestTemplate, parameters: Map<*, *>, flags: RequestFlags): Any {
            updater.updates.add(parameters)
            return PendingCompletion().also { it.complete(Unit) }
        }
    }
}

// ---- camera-pipe: opening a camera ----

/** What the opener is given. */
class OpenParams

class OpenCallbacks(val kind: Int)

/** A camera's states. */
open class CameraState

class OpenedState(val handle: Any?) : CameraState()

class ClosedState : CameraState()

/** An opened camera and its state flow. */
class PipeCamera(val states: Flow<Any?>)

/** An open attempt: the camera, or null. */
class OpenAttempt(val camera: PipeCamera?)

/** Opens cameras. */
fun interface CameraOpener {
    fun open(cameraId: String, params: OpenParams, callbacks: OpenCallbacks): Any
}

/** The result of opening: the handle and the camera, both null on failure. */
data class CameraOpenResult(val handle: Any?, val camera: PipeCamera?)

/** A camera id as written in logs. */
object CameraIds {
    @JvmStatic
    fun describe(cameraId: String): String = "Camera $cameraId"
}

/** Kind 2: a state that ends the wait (opened or closed). */
class StatePredicate(private val kind: Int, continuation: Continuation<Any?>?, private val arity: Int) : suspend (Any?) -> Any? {
    override suspend fun invoke(state: Any?): Any? = state is OpenedState || state is ClosedState
}

/** first over a flow with a suspend predicate. */
object FlowOps {
    @JvmStatic
    suspend fun firstMatching(flow: Flow<Any?>, predicate: suspend (Any?) -> Any?): Any? = flow.first { predicate(it) as Boolean }
}

// ---- events ----

/** An event source: subscribe takes a handler and a fallback and gives the subscription. */
fun interface EventSource {
    fun subscribe(handler: BoundHandler, fallback: FallbackHandler): Any?
}

fun interface EventHandler {
    fun handle(event: Any?)
}

class BoundHandler(val kind: Int, val handler: EventHandler)

class FallbackHandler(val kind: Int)

// ---- expo-file-system: copying a document tree ----

/** A document: a file or a directory of the file system. */
class DocumentNode(val file: File, val type: String? = null) {
    val isDirectory: Boolean get() = file.isDirectory
    val fileName: String? get() = file.name.ifEmpty { null }

    fun children(): Any = file.listFiles().orEmpty().sortedBy { it.name }.map { DocumentNode(it) }

    fun createDirectory(name: String): DocumentNode? = File(file, name).takeIf { it.mkdir() || it.isDirectory }?.let { DocumentNode(it) }

    fun createFile(type: String, name: String): DocumentNode? = File(file, name).takeIf { it.createNewFile() }?.let { DocumentNode(it, type) }
}

/** A failed copy step. */
class FileCopyException(message: String, cause: Throwable?) : Exception(message, cause)

/** A semaphore of [permits]: available counts free permits, negative while coroutines wait. */
class TaskLimiter(@JvmField val permits: Int) {
    @Volatile
    @JvmField
    var available: Int = permits
    private val waiters = ConcurrentLinkedQueue<LimiterWaiter>()
    private var pendingResumes = 0

    @JvmField
    val onCancelRelease: (Throwable) -> Unit = { release() }

    fun enqueue(waiter: LimiterWaiter): Boolean = synchronized(this) {
        if (pendingResumes > 0) {
            pendingResumes--
            waiter.resume(Unit, onCancelRelease)
        } else {
            waiters.add(waiter)
        }
        true
    }

    fun release() {
        synchronized(this) {
            if (LimiterBase.AVAILABLE.getAndIncrement(this) < 0) {
                val waiter = waiters.poll()
                if (waiter != null) waiter.resume(Unit, onCancelRelease) else pendingResumes++
            }
        }
    }
}

object LimiterBase {
    @JvmField
    val AVAILABLE: AtomicIntegerFieldUpdater<TaskLimiter> = AtomicIntegerFieldUpdater.newUpdater(TaskLimiter::class.java, "available")
}

/** A coroutine waiting for a permit; resume may come before or after it suspends. */
class LimiterWaiter(private val continuation: Continuation<Any?>) {
    private val state = AtomicReference<Any?>(UNDECIDED)

    fun resume(value: Any?, onCancel: (Throwable) -> Unit) {
        if (!state.compareAndSet(UNDECIDED, value) && state.get() === SUSPENDED) {
            continuation.resumeWith(Result.success(value))
        }
    }

    fun result(): Any? = if (state.compareAndSet(UNDECIDED, SUSPENDED)) COROUTINE_SUSPENDED else state.get()

    fun releaseClaimed() {}

    private companion object {
        val UNDECIDED = Any()
        val SUSPENDED = Any()
    }
}

object Waiters {
    @JvmStatic
    fun reusableFor(continuation: Continuation<Any?>): LimiterWaiter = LimiterWaiter(continuation)
}

/** Kind 7: copies one file, hands it to the callback and gives back the permit. */
class FileCopyJob(
    private val onCopy: Function2<*, *, *>,
    private val source: DocumentNode,
    private val target: DocumentNode,
    private val limiter: TaskLimiter,
    continuation: Continuation<Any?>?,
    private val kind: Int,
) : suspend (Any?) -> Any? {
    override suspend fun invoke(scope: Any?): Any? {
        try {
            source.file.copyTo(target.file, overwrite = true)
            (onCopy as suspend (Any?) -> Any?).invoke(target)
        } finally {
            limiter.release()
        }
        return Unit
    }
}

// ---- expo-video: thumbnails ----

/** A module's runtime: its scope. */
class ModuleRuntime(val scope: CoroutineScope)

open class ModuleBase(private val moduleRuntime: ModuleRuntime) {
    fun runtime(): ModuleRuntime = moduleRuntime
}

class ThumbnailGenerator(moduleRuntime: ModuleRuntime) : ModuleBase(moduleRuntime)

/** A thumbnail request at a time in seconds. */
class ThumbnailRequest(val time: Double)

/** One thumbnail: the frame at the time, scaled down to the options' bounds. */
class ThumbnailJob(
    private val retriever: MediaMetadataRetriever,
    private val time: Double,
    private val options: VideoThumbnailOptions,
    continuation: Continuation<Any?>?,
) : suspend (Any?) -> Any? {
    override suspend fun invoke(scope: Any?): Any? {
        val frame = synchronized(retriever) { retriever.getFrameAtTime((time * 1_000_000).toLong()) } ?: return null
        val width = options.maxWidth ?: frame.width
        val height = options.maxHeight ?: frame.height
        return if (width >= frame.width && height >= frame.height) frame else Bitmap.createScaledBitmap(frame, minOf(width, frame.width), minOf(height, frame.height), true)
    }
}
