/*
 * Stand-ins for the library code that AtomicJob's (ContinuationJob.kt) library kinds call under
 * shrunken names: kotlinx-coroutines internals (deferreds, channels, flows, select, builders,
 * delays), expo-asset's downloader, the image picker's bitmap writer, CameraX camera-pipe's backend,
 * device opener, parameter controller and request queue, expo-location's foreground watcher and ML
 * Kit's barcode task. Each holds what it is given and does what its callers rely on; no camera,
 * location or barcode engine runs behind them.
 */
@file:Suppress("ClassName", "FunctionName", "UNCHECKED_CAST")

package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.hardware.camera2.CameraAccessException
import android.net.Uri
import android.util.Log
import java.io.File
import java.io.FileOutputStream
import java.io.InputStream
import java.io.OutputStream
import java.net.Socket
import java.net.URI
import java.util.concurrent.ConcurrentLinkedQueue
import java.util.concurrent.CountDownLatch
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.locks.ReentrantLock
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ClosedSendChannelException
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.dropWhile
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.newCoroutineContext
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.selects.SelectBuilder
import kotlinx.coroutines.selects.SelectClause0
import kotlinx.coroutines.selects.SelectClause1
import kotlinx.coroutines.selects.select
import kotlinx.coroutines.withTimeout
import org.java_websocket.client.WebSocketClient

// ---- kotlinx-coroutines ----

/** A deferred value: N completes it, n awaits it, g0 fails it. */
open class yv0 {
    private val deferred = CompletableDeferred<Any?>()

    fun N(value: Any?): Boolean = deferred.complete(value)

    fun g0(cause: Throwable): Boolean = deferred.completeExceptionally(cause)

    suspend fun n(): Any? = deferred.await()
}

/** withTimeout: runs the block, failing after the given milliseconds. */
object iba {
    @JvmStatic
    suspend fun a(timeMillis: Long, block: suspend (Any?) -> Any?): Any? = withTimeout(timeMillis) { block(this) }
}

/** The block that awaits a deferred (kind 2). */
class qb0(private val deferred: yv0, continuation: Continuation<Any?>?, private val kind: Int) : suspend (Any?) -> Any? {
    override suspend fun invoke(scope: Any?): Any? = deferred.n()
}

/** A coroutine scope handed to a block. */
interface h31 : CoroutineScope

/** isActive of a scope. */
object vb9 {
    @JvmStatic
    fun d(scope: CoroutineScope): Boolean = scope.isActive
}

/** newCoroutineContext of a scope with an added context. */
object eb9 {
    @OptIn(ExperimentalCoroutinesApi::class)
    @JvmStatic
    fun b(scope: CoroutineScope, context: CoroutineContext): CoroutineContext = scope.newCoroutineContext(context)
}

/** Buffer overflow strategies. */
enum class g50 { SUSPEND, DROP_OLDEST, DROP_LATEST }

/** Coroutine start modes. */
enum class k31 { DEFAULT, LAZY, ATOMIC, UNDISPATCHED }

/** Duration units. */
enum class dt1(val millis: Long) { MILLISECONDS(1), SECONDS(1000), MINUTES(60_000) }

/** A duration of a count of units, kept in milliseconds. */
object yi9 {
    @JvmStatic
    fun f(count: Int, unit: dt1): Long = count * unit.millis
}

/** delay, and a duration's delay in milliseconds. */
object ef9 {
    @JvmStatic
    suspend fun a(timeMillis: Long): Any? {
        delay(timeMillis)
        return Unit
    }

    @JvmStatic
    fun c(durationMillis: Long): Long = durationMillis
}

/** The empty coroutine context. */
object ew1 {
    @JvmField
    val x: CoroutineContext = EmptyCoroutineContext
}

/** The IO dispatcher. */
object vd1 {
    @JvmField
    val x: CoroutineContext = Dispatchers.IO
}

/** The context that cannot be cancelled. */
object m15 {
    @JvmField
    val x: CoroutineContext = NonCancellable
}

/** Coroutine builders: a = launch, e = runBlocking. */
object tk8 {
    @JvmStatic
    fun a(scope: CoroutineScope, context: CoroutineContext?, block: suspend (Any?) -> Any?, defaults: Int): wh1 =
        wh1(scope.launch(context ?: EmptyCoroutineContext) { block(this) })

    @JvmStatic
    fun e(context: CoroutineContext, block: suspend (Any?) -> Any?): Any? = runBlocking(context) { block(this) }
}

/** A launched job: C is the clause that selects when it completes. */
class wh1(private val job: Job) {
    val isCancelled: Boolean get() = job.isCancelled

    fun C(): SelectClause0 = job.onJoin
}

/** A reference cell. */
class i26(initial: Boolean) {
    @JvmField
    var y: Any? = if (initial) Unit else null
}

/** A select over clauses: f adds a clause and its block; c and d run the select. */
class hl6(private val context: CoroutineContext) {
    private val clauses = ArrayList<Pair<Any, suspend (Any?) -> Any?>>()

    fun f(clause: Any, block: suspend (Any?) -> Any?) {
        clauses.add(Pair(clause, block))
    }

    fun g(): Boolean = false

    suspend fun c(): Any? = d()

    suspend fun d(): Any? = select {
        for ((clause, block) in clauses) add(this, clause, block)
    }

    private fun add(builder: SelectBuilder<Any?>, clause: Any, block: suspend (Any?) -> Any?) {
        when (clause) {
            is SelectClause1<*> -> with(builder) { (clause as SelectClause1<Any?>).invoke { block(it) } }
            is SelectClause0 -> with(builder) { clause.invoke { block(null) } }
        }
    }
}

/** A channel: c offers without waiting (a do0 when refused), q is its receive clause. */
class s50(capacity: Int = Channel.UNLIMITED) {
    val channel = Channel<Any?>(capacity)

    fun c(element: Any?): Any? = if (channel.trySend(element).isSuccess) Unit else do0()

    fun q(): SelectClause1<Any?> = channel.onReceive
}

/** A refused channel offer. */
class do0

/** A channel's sender: g sends one element for a continuation. */
class ql6(capacity: Int = Channel.UNLIMITED) {
    val channel = Channel<Any?>(capacity)

    fun g(continuation: Continuation<Any?>, element: Any?): Any? {
        val result = channel.trySend(element)
        if (result.isSuccess) return Unit
        throw result.exceptionOrNull() ?: ClosedSendChannelException("Channel was closed")
    }
}

/** A result holder, either a value or a co0 failure. */
class eo0(@JvmField val value: Any?)

/** The failure of a result. */
class co0(@JvmField val exception: Throwable?)

/** Channel factory: capacity and overflow strategy. */
object z29 {
    @JvmStatic
    fun a(capacity: Int, onBufferOverflow: g50, onUndeliveredElement: Any?, defaults: Int): Channel<Any?> =
        Channel(capacity, BufferOverflow.valueOf(onBufferOverflow.name))
}

/** A producer coroutine sending into its channel; i0 starts it. */
class ph5(private val context: CoroutineContext, @JvmField val channel: Channel<Any?>) {
    fun i0(start: k31, receiver: Any?, block: suspend (Any?) -> Any?) {
        CoroutineScope(context).launch(start = CoroutineStart.valueOf(start.name)) {
            try {
                block(receiver)
            } finally {
                channel.close()
            }
        }
    }
}

/** A flow collector. */
fun interface sf2 {
    suspend fun a(value: Any?)
}

/** emitAll: sends every element of the producer to the collector. */
object eo9 {
    @JvmStatic
    suspend fun a(collector: sf2, producer: ph5, consume: Boolean) {
        for (element in producer.channel) collector.a(element)
    }
}

/** A channel-backed flow: x its context, y its capacity, X its overflow; q sends into it. */
open class sn0(
    @JvmField val x: CoroutineContext = EmptyCoroutineContext,
    @JvmField val y: Int = -3,
    @JvmField val X: g50 = g50.SUSPEND,
) {
    val channel = Channel<Any?>(Channel.UNLIMITED)

    open suspend fun q(element: Any?): Any? {
        channel.send(element)
        return Unit
    }
}

/** The channel flow of a camera's state messages. */
class ma0 : sn0()

/** Lambda group of blocks: 9 sends a flow's elements into a producer, 17 applies a function to a value, 24 runs a queued item. */
class q9(
    private val first: Any?,
    private val second: Any?,
    continuation: Continuation<Any?>?,
    private val kind: Int,
) : suspend (Any?) -> Any? {
    constructor(first: Any?, continuation: Continuation<Any?>?, kind: Int) : this(first, null, continuation, kind)

    override suspend fun invoke(receiver: Any?): Any? = when (kind) {
        9 -> {
            val flow = first as sn0
            for (element in flow.channel) (receiver as ph5).channel.send(element)
            Unit
        }
        17 -> (second as Function1<Any?, Any?>).invoke(first)
        else -> (first as wd6).process(second)
    }
}

/** Sharing commands. */
enum class fp6 { START, STOP, STOP_AND_RESET_REPLAY_CACHE }

/** A sharing start strategy: a turns a subscriber count into a command. */
abstract class ky6 {
    abstract fun a(subscriptionCount: Int): fp6
}

/** The eager (a) and lazy (b) start strategies. */
object gp6 {
    @JvmField
    val a: ky6 = object : ky6() {
        override fun a(subscriptionCount: Int) = fp6.START
    }

    @JvmField
    val b: ky6 = object : ky6() {
        override fun a(subscriptionCount: Int) = fp6.START
    }
}

/** An upstream flow: q collects it into a sharing. */
fun interface qf2 {
    suspend fun q(sharing: Any?)
}

/** A shared flow's buffer: m is its head index, u moves its indices. */
class xo6 {
    @JvmField var s0: Int = 0
    @JvmField var r0: Long = 0
    @JvmField var t0: Int = 0
    private var head = 0L
    private val subscriptions = MutableStateFlow<Any?>(0)
    var indices = LongArray(4)
        private set

    fun m(): Long = head

    fun u(replayIndex: Long, minCollectorIndex: Long, bufferEndIndex: Long, queueEndIndex: Long) {
        indices = longArrayOf(replayIndex, minCollectorIndex, bufferEndIndex, queueEndIndex)
        head = replayIndex
    }

    fun f(): Flow<Any?> = subscriptions
}

/** Unreachable branch of a when. */
object e03 {
    @JvmStatic
    fun b() {
        throw NoWhenBranchMatchedException()
    }
}

/** Maps each subscriber count to the strategy's command. */
class qw3(private val started: ky6, continuation: Continuation<Any?>?) : suspend (FlowCollector<Any?>, Any?) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>, count: Any?) {
        collector.emit(started.a(count as Int))
    }
}

/** Runs a block for each value, dropping nothing. */
class is0(private val block: suspend (Any?) -> Any?, continuation: Continuation<Any?>?) : suspend (FlowCollector<Any?>, Any?) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>, value: Any?) {
        block(value)
    }
}

/** transformLatest over a flow; o re-buffers it, q collects it. */
class yn0(
    private val transform: suspend (FlowCollector<Any?>, Any?) -> Unit,
    private val upstream: Flow<Any?>,
    private val context: CoroutineContext,
    private val capacity: Int,
    private val onBufferOverflow: g50,
) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        channelFlow {
            upstream.collectLatest { value -> transform(FlowCollector { send(it) }, value) }
        }.collect(collector)
    }

    fun o(context: CoroutineContext, capacity: Int, onBufferOverflow: g50): yn0 =
        yn0(transform, upstream, context, capacity, onBufferOverflow)

    suspend fun q(collector: FlowCollector<Any?>) = collect(collector)
}

/** The collector that drops everything. */
object s15 {
    @JvmField
    val x = FlowCollector<Any?> { }
}

/** Flow operators: b = distinctUntilChanged, c = first matching. */
object bo9 {
    @JvmStatic
    fun b(flow: Flow<Any?>): Flow<Any?> = flow.distinctUntilChanged()

    @JvmStatic
    suspend fun c(flow: Flow<Any?>, predicate: suspend (Any?) -> Any?): Any? = flow.first { predicate(it) as Boolean }
}

/** dropWhile over a flow. */
class qo1(private val kind: Int, private val upstream: Flow<Any?>, private val predicate: suspend (Any?) -> Any?, private val flag: Boolean) :
    Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        upstream.dropWhile { predicate(it) as Boolean }.collect(collector)
    }
}

/** Predicate kind 2: the command is STOP. */
class p5(private val kind: Int, continuation: Continuation<Any?>?, private val arity: Int) : suspend (Any?) -> Any? {
    override suspend fun invoke(value: Any?): Any? = value == fp6.STOP
}

/** Predicate kind 2: a subscriber count above zero. */
class vh0(private val kind: Int, continuation: Continuation<Any?>?, private val arity: Int) : suspend (Any?) -> Any? {
    override suspend fun invoke(value: Any?): Any? = (value as Int) > 0
}

/** A block that clears a pending reference (8) or releases a request's body (6). */
class nl(private val target: Any?, continuation: Continuation<Any?>?, private val kind: Int) : suspend (Any?) -> Any? {
    override suspend fun invoke(value: Any?): Any? {
        when (kind) {
            8 -> (target as i26).y = null
            else -> (target as k86).o0 = null
        }
        return Unit
    }
}

/** The block run when a pruning queue is signalled. */
class an5(private val processor: wd6, continuation: Continuation<Any?>?) : suspend (Any?) -> Any? {
    override suspend fun invoke(value: Any?): Any? = Unit
}

/** A deque of queued items. */
class th : java.util.ArrayDeque<Any?>()

/** A pruning queue processor: o0 its queue, n0 its signal channel, process runs one item, k ends it. */
class wd6(private val handler: suspend (Any?) -> Any?) {
    @JvmField val o0: Any = th()
    @JvmField val n0: Any = s50()
    @JvmField var ended: Boolean = false
    @JvmField var failure: Throwable? = null

    suspend fun process(item: Any?): Any? = handler(item)

    companion object {
        @JvmStatic
        fun k(processor: wd6, failure: Throwable?) {
            processor.ended = true
            processor.failure = failure
        }
    }
}

/** Discards a value (the result of a log call). */
object ok8 {
    @JvmStatic
    fun b(value: Int) {}
}

/** Starts a job. */
object iw9 {
    @JvmStatic
    fun a(job: Any?) {
        (job as? Job)?.start()
    }
}

// ---- Java-WebSocket's client under its shrunken names ----

/** WebSocketClient: m connects, u0 is the socket once connected, q0 the connection whose d closes it. */
abstract class c08(serverUri: URI) : WebSocketClient(serverUri) {
    @JvmField
    val q0 = Connection()

    val u0: Socket? get() = socket

    fun m() = connect()

    inner class Connection {
        fun d(code: Int) = close(code)
    }
}

// ---- expo-asset ----

/** expo-asset's downloader: g opens the URL's stream. */
class lj {
    companion object {
        @JvmStatic
        fun g(asset: lj, uri: URI): Any = uri.toURL().openStream()
    }
}

/** Stream copy: returns the number of bytes copied. */
object pm8 {
    @JvmStatic
    fun a(input: InputStream, output: OutputStream, bufferSize: Int): Long = input.copyTo(output, bufferSize)
}

/** expo-asset's download failure. */
class i15(message: String, cause: Throwable?) : Exception(message, cause)

// ---- the image picker's result writer ----

/** A picked image's owner: x its context, y0 the format, z0 the quality, A0 the folder; a records the result. */
class n00(
    @JvmField val x: Context,
    @JvmField val y0: Bitmap.CompressFormat,
    @JvmField val z0: Int,
    @JvmField val A0: File,
) {
    @JvmField var result: m00? = null

    companion object {
        @JvmStatic
        fun a(owner: n00, result: m00) {
            owner.result = result
        }
    }
}

/** Writes a bitmap into the folder and returns the file's URI. */
object p10 {
    @JvmStatic
    fun r(context: Context, bitmap: Bitmap, format: Bitmap.CompressFormat, quality: Int, directory: File): Uri {
        directory.mkdirs()
        val file = File.createTempFile("image", if (format == Bitmap.CompressFormat.PNG) ".png" else ".jpg", directory)
        FileOutputStream(file).use { bitmap.compress(format, quality, it) }
        return Uri.fromFile(file)
    }
}

/** The picker's request: y is passed on with the result. */
class yw(@JvmField val y: Any?)

/** A picked image: the bitmap, its URI, an error and the request's extra. */
class m00(@JvmField val bitmap: Bitmap, @JvmField val uri: Uri, @JvmField val error: Throwable?, @JvmField val extra: Any?)

// ---- CameraX camera-pipe ----

/** Camera2 backend: f its lock, g its cameras, d its devices. */
class mb0(@JvmField val g: List<Any?>, @JvmField val d: CameraDevices) {
    @JvmField val f = Any()
}

/** A camera that confirms its closure: c waits up to a second. */
class yb0 {
    val closed = yv0()

    suspend fun c(): Any? = kotlinx.coroutines.withTimeoutOrNull(1000) { closed.n(); true } ?: false
}

/** The backend's devices: a holds the close signal, e the request channel. */
class CameraDevices(@JvmField val a: CameraDeviceRegistry, @JvmField val e: CameraRequestQueue)

class CameraDeviceRegistry(@JvmField val a: CameraCloseSignal)

class CameraCloseSignal {
    @JvmField val h: Any = yv0()
}

class CameraRequestQueue {
    @JvmField val n0: Any = s50()
}

/** A close-all request: a completes when done. */
class g66 {
    @JvmField val a = yv0()
}

/** A camera controller holding its state channel in Z. */
class qm6(@JvmField val Z: Any?)

/** A camera state message. */
class ob0(@JvmField val kind: Int, @JvmField val cameraId: String, @JvmField val state: rb0)

/** A camera state. */
class rb0

/** The device opener holder. */
class aa0(@JvmField val a: Any?)

/** Opens a camera by id. */
fun interface z80 {
    fun B(cameraId: String, callback: v8)
}

/** The open callback: b hears the camera or the failure. */
fun interface v8 {
    fun b(camera: Any?, failure: u8?)
}

/** An open failure. */
class u8(@JvmField val kind: it0, @JvmField val error: ye0, @JvmField val cause: Throwable?, @JvmField val defaults: Int)

enum class it0 { CAMERA2_EXCEPTION }

/** A camera error code. */
class ye0(@JvmField val reason: Int)

/** A camera id as written in logs. */
object rf0 {
    @JvmStatic
    fun b(cameraId: String): String = "Camera $cameraId"
}

/** The camera2 reason of an open failure, 0 when there is none. */
object hp8 {
    @JvmStatic
    fun a(e: Throwable): Int = (e as? CameraAccessException)?.reason ?: 0
}

/** An activity result registry: a registers a contract and its callback, giving the launcher. */
class rg {
    fun a(contract: Any?, callback: Any?): Any = bh(contract, callback)
}

/** A registered launcher. */
class bh(@JvmField val contract: Any?, @JvmField val callback: Any?)

/** Owners of launchers. */
class ej0 {
    @JvmField var f: bh? = null
}

class f63 {
    @JvmField var d: bh? = null
    @JvmField var e: bh? = null
    @JvmField var f: bh? = null
}

/** Contracts and callbacks the owners register. */
class tx6(@JvmField val kind: Int, @JvmField val target: Any?)

class xi0(@JvmField val owner: Any?, @JvmField val kind: Int)

class aa6(@JvmField val kind: Int, @JvmField val owner: Any?)

class he0(@JvmField val owner: Any?, @JvmField val kind: Int)

class x53(@JvmField val owner: Any?)

class xo2(@JvmField val kind: Int, @JvmField val owner: Any?)

class ux2(@JvmField val kind: Int, @JvmField val owner: Any?)

/** The camera parameter controller: l and h apply parameters and give a completed deferred. */
class fi1 {
    val controller = CameraParameterController()

    companion object {
        @JvmStatic
        fun m(owner: fi1): CameraParameterController = owner.controller
    }
}

class CameraParameterController {
    val applied = ArrayList<Map<*, *>>()

    fun l(parameters: Map<*, *>, flags: xx0): Any = apply(parameters)

    fun h(template: ad0, parameters: Map<*, *>): Any = apply(parameters)

    private fun apply(parameters: Map<*, *>): yv0 {
        applied.add(parameters)
        return yv0().also { it.N(Unit) }
    }
}

/** Request flags and templates. */
class xx0

class ad0

/** Camera presence: f26.x marks the first camera set; hl is the presence source. */
class f26 {
    @JvmField var x: Boolean = true
}

class hl {
    @JvmField val p0: Any = AtomicBoolean(true)
    val received = ArrayList<List<*>>()

    fun e(cameras: List<*>, continuation: Continuation<Any?>?) {
        received.add(cameras)
    }

    fun h(): Any? = null
}

/** The capture request processor: c its lock, e its pending requests. */
class sz6 {
    @JvmField val c = RequestLock()
    @JvmField val e = ConcurrentLinkedQueue<Any?>()
}

class RequestLock {
    private val lock = ReentrantLock()

    fun d() = lock.lock()

    fun f(owner: Any?) = lock.unlock()
}

/** A pending capture request: d completes with its result or failure. */
class oz6 {
    @JvmField val d = yv0()
}

/** A capture failure. */
class x33(@JvmField val kind: Int, message: String, cause: Throwable?) : Exception(message, cause)

// ---- expo-location ----

/** The location foreground watcher: j is set when stopped, k holds its job, h refreshes it. */
class xw3 {
    @JvmField var j: Boolean = false
    @JvmField var k: Any? = null
    @JvmField var refreshes: Int = 0

    companion object {
        @JvmStatic
        fun h(watcher: xw3) {
            watcher.refreshes++
        }
    }
}

/** The running state of the foreground service. */
object jn6 {
    @JvmField
    val a: ServiceState = RunningState
}

/** The background session store. */
object tw9 {
    @JvmStatic
    fun c(): BackgroundSession = BackgroundSession

    object BackgroundSession {
        @Volatile
        var state = expo.modules.location.next.locationForegroundService.BackgroundSessionState.NOT_RUNNING
    }
}

// ---- ML Kit barcode scanning ----

/** The barcode scanner holder. */
class n33(@JvmField val X: Any?)

/** A barcode scan's task: b holds its listeners, t gives the result. */
class BarcodeScanTask(private val barcodes: List<jw>) {
    @JvmField val b = BarcodeTaskListeners(this)

    fun t(): Any? = barcodes

    class BarcodeTaskListeners(private val task: BarcodeScanTask) {
        fun u(listener: i79) = listener.run(task.barcodes)
    }
}

/** Maps barcodes to image coordinates. */
class ru4(@JvmField val scanner: Any?, @JvmField val width: Int, @JvmField val height: Int)

/** A listener that completes the mapped task with the task's barcodes. */
class i79(@JvmField val executor: Any?, private val transform: ru4, private val mapped: poa) {
    fun run(barcodes: List<jw>) {
        mapped.complete(barcodes)
    }
}

/** The direct executor. */
object d87 {
    @JvmField
    val a: Any = Runnable::run
}

/** Awaits a task: its value, or its failure thrown. */
object nx9 {
    @JvmStatic
    fun a(task: poa): Any? {
        val done = CountDownLatch(1)
        var value: Any? = null
        var failure: Exception? = null
        task.k { value = it; done.countDown() }
        task.j { failure = it; done.countDown() }
        done.await()
        failure?.let { throw it }
        return value
    }
}

/** A barcode: its format and raw value. */
class jw(@JvmField val format: Int, @JvmField val rawValue: String?)

/** Turns a barcode into a scan result. */
object qi8 {
    @JvmStatic
    fun a(barcode: jw, image: ka3): BarcodeResult = BarcodeResult(barcode.format, barcode.rawValue, image.c, image.d)
}

/** The empty list. */
object hw1 {
    @JvmField
    val x: List<Any?> = emptyList()
}

/** A source of a value for polling. */
class o44(@JvmField val value: Any?)

// ---- expo-fetch ----

/** A native request: o0 its body source, whose j gives the bytes. */
class k86 {
    @JvmField var o0: RequestBodySource? = null
}

class RequestBodySource(private val bytes: ByteArray) {
    fun j(): ByteArray = bytes
}

/** The response states. */
enum class n86 { RESPONSE_RECEIVED, BODY_STREAMING_STARTED, BODY_COMPLETED }

// ---- kotlin.io ----

/** A file's extension. */
object jc2 {
    @JvmStatic
    fun d(file: File): String = file.extension
}
