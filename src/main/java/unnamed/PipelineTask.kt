/*
 * Runs one of fifteen unrelated coroutine bodies, chosen by a stored case index. These cover
 * barcode filtering, bundle loading, camera request submission and parameter changes, image
 * saving, call-decline signalling, read receipts, push sign-up, locked execution, camera opening,
 * directory copying and video thumbnails. Each secondary constructor fixes the index and spreads
 * its arguments over four untyped slots (fieldX, fieldY, fieldZ, fieldN0), and each case casts
 * those slots back to the types it expects. invoke starts run as a coroutine with the caller's
 * completion, so an instance behaves like a suspend lambda taking one receiver. Only cases 5, 10,
 * 13 and the default case read that receiver.
 */
package unnamed

import android.content.BroadcastReceiver
import android.content.Context
import android.graphics.Bitmap
import android.media.MediaMetadataRetriever
import android.os.Bundle
import android.util.Base64
import android.util.Log
import com.facebook.react.bridge.ReactApplicationContext
import dev.ipf.marmotkit.PushRegistrationShareOutcomeFfi
import dev.ipf.marmotkit.PushRegistrationSyncResultFfi
import dev.ipf.marmotkit.TimelineMessageRecordFfi
import expo.modules.imagemanipulator.ManipulateOptions
import expo.modules.video.records.VideoThumbnailOptions
import java.io.ByteArrayOutputStream
import java.io.FileOutputStream
import java.util.concurrent.CancellationException
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import org.json.JSONObject

/**
 * The slots hold different types per case, so a constructor and case index that disagree fail with
 * a ClassCastException only when the case body runs; quality is read only by case 6.
 */
@Suppress("UNCHECKED_CAST")
class PipelineTask private constructor(
    private val caseIndex: Int,
    private var fieldX: Any?,
    private var fieldY: Any?,
    private var fieldZ: Any?,
    private var fieldN0: Any?,
    private val quality: Int,
) : Function2<Any?, Continuation<Any?>, Any?> {

    /**
     * Case 6 layout: options in fieldX, path in fieldY, bitmap in fieldZ, result holder in
     * fieldN0.
     */
    constructor(path: String, options: ManipulateOptions, bitmap: Bitmap, quality: Int, base64Result: ObjectHolder) :
        this(6, options, path, bitmap, base64Result, quality)

    /**
     * Case 2 layout: pipeline in fieldY, requests in fieldZ, pending results in fieldN0; fieldX
     * stays null.
     */
    constructor(pipeline: RequestPipeline, pendingResults: ArrayList<*>, requests: ArrayList<*>) :
        this(2, null, pipeline, requests, pendingResults, 0)

    /**
     * The caller picks the index; the control always lands in fieldY, which is where cases 3 and 4
     * look for it.
     */
    constructor(control: CameraRequestControl, first: Any?, second: Any?, third: Any?, kind: Int) :
        this(kind, second, control, first, third, 0)

    /**
     * Case 1 layout: promise in fieldX, context in fieldY, options in fieldZ, module in fieldN0.
     */
    constructor(promise: PromiseAdapter, context: ReactApplicationContext, options: ScanOptions, module: ScannerModule) :
        this(1, promise, context, options, module, 0)

    /**
     * Fills only fieldX and fieldN0, the two slots case 5 reads.
     */
    constructor(first: Any?, second: Any?, kind: Int) :
        this(kind, first, null, null, second, 0)

    /**
     * Leaves fieldY null, for cases that read only fieldX, fieldZ and fieldN0, such as 10, 11, 13
     * and the default case.
     */
    constructor(first: Any?, second: Any?, third: Any?, kind: Int) :
        this(kind, second, null, first, third, 0)

    /**
     * Fills all four slots, with the third argument in fieldX and the first in fieldY.
     */
    constructor(first: Any?, second: Any?, third: Any?, fourth: Any?, kind: Int) :
        this(kind, third, first, second, fourth, 0)

    /**
     * Case 9 reads no slots, so every slot is null.
     */
    constructor() : this(9, null, null, null, null, 0)

    /**
     * Starts the body without dispatching, on the caller's thread; the return is
     * COROUTINE_SUSPENDED if the body suspends, otherwise its result directly.
     */
    override fun invoke(receiver: Any?, completion: Continuation<Any?>): Any? =
        (suspend { run(receiver) }).startCoroutineUninterceptedOrReturn(completion)

    /**
     * Any index above 13 falls through to generateThumbnails.
     */
    private suspend fun run(receiver: Any?): Any? = when (caseIndex) {
        0 -> scanBarcodes()
        1 -> loadBundle()
        2 -> submitRequests()
        3 -> applyParameters()
        4 -> issueRequests()
        5 -> subscribeInto(receiver)
        6 -> saveImage()
        7 -> declineCall()
        8 -> sendReadReceipt()
        9 -> registerForPush()
        10 -> runLocked(receiver)
        11 -> openCamera()
        12 -> updateParameters()
        13 -> copyDirectory(receiver)
        else -> generateThumbnails(receiver)
    }

    /**
     * Scans on the IO dispatcher, keeps results whose format appears in fieldN0, serializes them
     * and resolves the promise; the outcome travels only through the promise, and the method
     * itself always returns Unit.
     */
    private suspend fun scanBarcodes(): Any? {
        val promise = fieldX as PromiseAdapter
        try {
            val request = fieldY as n33
            val bitmap = fieldZ as Bitmap
            val results = CoroutineBuilders.withContext(IoDispatcher.shared, AtomicJob(bitmap, request, 14)) as Iterable<*>
            val formats = fieldN0 as ArrayList<Any?>
            // Matching uses list equality; an empty format list resolves the promise with an empty
            // list rather than rejecting.
            val matching = results.filter { formats.contains((it as BarcodeResult).format) }
            promise.resolveList(matching.map { BarcodeSerializer.serialize(it as BarcodeResult) })
        } catch (e: Exception) {
            Log.e("ej0", "ML Kit scanning failed: " + e.message)
            // Any exception from the scan, the casts or serialization turns into this single
            // rejection.
            promise.rejectWith(CodedError(18))
        }
        return Unit
    }

    private suspend fun loadBundle(): Any? {
        val promise = fieldX as PromiseAdapter
        try {
            val bundle = CoroutineBuilders.withContext(
                IoDispatcher.shared,
                FetchTask(fieldY as ReactApplicationContext, fieldZ as ScanOptions, fieldN0 as ScannerModule, null, 3),
            )
            // The load runs on the IO dispatcher, so only the resolve happens on the calling
            // context.
            promise.resolve(bundle as Bundle)
        } catch (e: Exception) {
            promise.rejectWith(CodedError(e.message))
        }
        return Unit
    }

    /**
     * Acquires a session from the current graph and submits the requests inside use, which closes
     * the session afterwards. If the requests need exclusive capture, the session is prepared
     * first, and after it closes, all pending results are awaited and the session is restarted.
     */
    private suspend fun submitRequests(): Any? {
        val pendingResults = fieldN0 as ArrayList<*>
        val pipeline = fieldY as RequestPipeline
        val requests = fieldZ as ArrayList<*>
        if (CameraLog.isLoggable(3, "CXCP")) {
            Log.d("CXCP", "CapturePipeline#submitRequestInternal: Acquiring session for submitting requests")
        }
        // Declared outside the use block so the restart decision survives past the session's
        // close.
        var exclusiveCapture = false
        try {
            val session = pipeline.graphProvider.currentGraph().acquireSession() as AutoCloseable
            session.use {
                val captureSession = it as CaptureSession
                exclusiveCapture = CaptureRequestRules.needsExclusiveCapture(requests)
                if (exclusiveCapture) {
                    captureSession.prepareExclusive()
                }
                if (CameraLog.isLoggable(3, "CXCP")) {
                    Log.d("CXCP", "CapturePipeline#submitRequestInternal: Submitting $requests")
                }
                captureSession.submit(requests)
            }
        } catch (e: CancellationException) {
            if (CameraLog.isLoggable(4, "CXCP")) {
                Log.i(
                    "CXCP",
                    "CapturePipeline#submitRequestInternal: CameraGraph.Session could not be acquired, requests may need re-submission",
                )
            }
            for (result in pendingResults) {
                (result as CompletableResult).completeExceptionally(
                    CaptureError(3, "Capture request is cancelled because camera is closed", null),
                )
            }
            return Unit
        }
        if (exclusiveCapture) {
            // Joining first means the restart runs only after every pending result has completed.
            CoroutineAwait.joinAll(pendingResults)
            (pipeline.restarter.value as SessionRestarter).restart()
        }
        return Unit
    }

    private suspend fun applyParameters(): Any? {
        val pending: PendingCompletion = CameraRequestControl.controlOf(fieldY as CameraRequestControl)
            .applyParameters(fieldZ as Map<*, *>, fieldX as RequestTemplate, fieldN0 as RequestFlags)
        // Returns whatever the pending completion yields, unlike updateParameters, which discards
        // it.
        return pending.await()
    }

    private suspend fun issueRequests(): Any? {
        val pending: PendingCompletion = CameraRequestControl.controlOf(fieldY as CameraRequestControl)
            .issueRequests(fieldZ as List<*>, fieldX as List<*>, fieldN0 as List<*>)
        return (pending as CompletableResult).awaitCompletion()
    }

    private suspend fun subscribeInto(receiver: Any?): Any? {
        val source = receiver as EventSource
        val holder = fieldX as ObjectHolder
        // The subscription is stored in the holder rather than returned, so the caller reads it
        // from there after this coroutine runs.
        holder.value = source.subscribe(BoundHandler(27, fieldN0 as EventHandler), FallbackHandler(9))
        return Unit
    }

    /**
     * Not suspending. The bitmap is compressed twice, once to the file and, when base64 is
     * requested, again into memory. NO_WRAP keeps the encoded text on a single line.
     */
    private fun saveImage(): Any? {
        val stream = FileOutputStream(fieldY as String)
        val options = fieldX as ManipulateOptions
        val bitmap = fieldZ as Bitmap
        val base64Result = fieldN0 as ObjectHolder
        // use closes the file stream even if compression throws.
        stream.use {
            val compressFormat = options.format.compressFormat
            bitmap.compress(compressFormat, quality, stream)
            if (options.base64) {
                ByteArrayOutputStream().use { buffer ->
                    bitmap.compress(compressFormat, quality, buffer)
                    base64Result.value = Base64.encodeToString(buffer.toByteArray(), Base64.NO_WRAP)
                }
            }
        }
        return Unit
    }

    /**
     * finish is in the outer finally, so the broadcast's pending result is always released, even
     * on cancellation or a failed send.
     */
    private suspend fun declineCall(): Any? {
        val pendingResult = fieldN0 as BroadcastReceiver.PendingResult
        try {
            try {
                val applicationContext = (fieldY as Context).applicationContext
                DraririoRuntime.restoreRuntime(applicationContext)
                val target = fieldZ as String
                // quote escapes the call id, so an id of abc gives
                // {"type":"decline","callId":"abc"}.
                val payload = "{\"type\":\"decline\",\"callId\":" + JSONObject.quote(fieldX as String) + "}"
                CallSignals.sendCallSignal(target, payload)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                Log.w("DraririoCallRinger", "could not tell the caller the call was declined", e)
            }
        } finally {
            pendingResult.finish()
        }
        return Unit
    }

    private suspend fun sendReadReceipt(): Any? {
        try {
            MarmotPushManager.retryWithBackoff {
                (fieldY as AccountSession).sendReplyEventRequest(fieldZ as String, fieldX as List<List<String>>, fieldN0 as TimelineMessageRecordFfi)
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Log.w("DraririoReceipts", "read receipt not sent", e)
        }
        return Unit
    }

    /**
     * A missing push server throws inside the try, so like every other failure it is only logged.
     * The order matters: the registration step and token come before the fingerprint, and the
     * share runs only when the fingerprint differs from the stored one.
     */
    private suspend fun registerForPush(): Any? {
        try {
            val client = DraririoRuntime.getSession()
            val server = DraririoRuntime.pushServerUrl ?: throw IllegalStateException("No push server is set")
            MarmotPushManager.retryWithBackoff { client.marmot.setNativePushEnabled(client.accountIdHex, true) }
            val token = MarmotPushManager.fetchToken()
            // Fingerprint of the registration, so an unchanged one is not shared again
            val fingerprint = (client.accountIdHex + "|" + server + "|" + token + "|" + client.relays.joinToString(","))
                .hashCode().toString()
            val preferences = DraririoRuntime.prefs
            // With no preferences this comparison is never true, and nothing is stored later, so
            // every run shares again.
            if (preferences?.getString("push-registered-v2", null) == fingerprint) {
                return Unit
            }
            val result = MarmotPushManager.retryWithBackoff { MarmotActionRunner(client, token, server).upsertPush() } as PushRegistrationSyncResultFfi
            val share: PushRegistrationShareOutcomeFfi = result.share
            Log.i(
                "Draririo",
                "wake-up sign-up shared with ${share.succeededGroups} of ${share.attemptedGroups} chats " +
                    "(failed ${share.failedGroups}, pending ${share.pendingGroups})",
            )
            // Stored only on a full success. For example, 3 attempted with 3 succeeded, 0 failed
            // and 0 pending records the fingerprint, while 1 failed leaves it unset so the next
            // run retries. The counts are unsigned, hence 0u.
            if (share.failedGroups == 0u && share.pendingGroups == 0u && preferences != null) {
                preferences.edit()?.putString("push-registered-v2", fingerprint)?.apply()
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Log.w("Draririo", "could not sign up for wake-ups, messages will only alert while Draririo is running", e)
        }
        return Unit
    }

    private suspend fun runLocked(receiver: Any?): Any? {
        // Throws before taking the lock if the scope is no longer active.
        ContextChecks.ensureActive((receiver as TaskScope).scopeContext())
        val lock = (fieldX as LockHolder).lock as SuspendLock
        val block = fieldN0 as Function2<*, *, *>
        // Take the lock, always resuming through the dispatcher afterwards
        suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
            if (CoroutineIntrinsics.startUninterceptedOrReturn(LockOperations.acquire, lock, continuation) !== COROUTINE_SUSPENDED) {
                CoroutineIntrinsics.intercepted(continuation).resumeWith(Result.success(Unit))
            }
            COROUTINE_SUSPENDED
        }
        // The unlock sits in finally so a throwing block cannot leave the lock held.
        try {
            ScopeRunner.runScoped(block)
        } finally {
            lock.unlock(null)
        }
        return Unit
    }

    /**
     * Both failure paths return a CameraOpenResult with two nulls, so callers check the handle
     * rather than catching an exception.
     */
    private suspend fun openCamera(): Any? {
        val cameraId = fieldX as String
        val attempt = (fieldZ as CameraOpener).open(cameraId, fieldN0 as OpenParams, OpenCallbacks(16)) as OpenAttempt
        val camera: PipeCamera? = attempt.camera
        if (camera == null) {
            Log.e("CXCP", "Failed to open " + CameraIds.describe(cameraId) + "!")
            return CameraOpenResult(null, null)
        }
        // Suspends until the camera's state flow yields its first state that passes the predicate;
        // only an OpenedState counts as success.
        val state = FlowOps.firstMatching(camera.states, StatePredicate(2, null, 3)) as CameraState
        if (state is OpenedState) {
            Log.i("CXCP", CameraIds.describe(cameraId) + " opened successfully.")
            return CameraOpenResult(state.handle, camera)
        }
        Log.e("CXCP", "Failed to open " + CameraIds.describe(cameraId) + "!")
        return CameraOpenResult(null, null)
    }

    private suspend fun updateParameters(): Any? {
        val pending = ParameterUpdater.update(
            fieldY as ParameterUpdater,
            fieldZ as RequestTemplate,
            fieldX as Map<*, *>,
            fieldN0 as RequestFlags,
        ) as PendingCompletion
        // The await result is dropped and Unit returned.
        pending.await()
        return Unit
    }

    /**
     * Copies the contents of `source` into `dest`, at most four files at a time.
     */
    private suspend fun copyDirectory(receiver: Any?): Any? {
        val scope = receiver as TaskScope
        val source = fieldZ as DocumentNode
        val dest = fieldX as DocumentNode
        // Both checks throw IllegalArgumentException before anything is created in dest.
        require(source.isDirectory) { "Source must be directory" }
        require(dest.isDirectory) { "Dest must be directory" }
        // One limiter covers the whole recursion, so the cap of four applies across the entire
        // tree, not per directory.
        val limiter = TaskLimiter(4)
        // The file copies run as jobs launched on scope, not within this call's own body.
        copyTree(limiter, scope, fieldN0 as Function2<*, *, *>, source, dest)
        return Unit
    }

    /**
     * Starts one async job per request on the module runtime's scope, all sharing the same
     * retriever. The jobs list keeps request order, and an empty request list gives an empty job
     * list.
     */
    private suspend fun generateThumbnails(receiver: Any?): Any? {
        val retriever = receiver as MediaMetadataRetriever
        val requests = fieldZ as List<*>
        val module: ModuleBase = fieldX as ThumbnailGenerator
        val options = fieldN0 as VideoThumbnailOptions
        val jobs = requests.map { request ->
            val time = (request as ThumbnailRequest).time
            CoroutineBuilders.async(module.runtime().scope, null, ThumbnailJob(retriever, time, options, null), 3)
        }
        return CoroutineAwait.awaitAll(jobs)
    }

    companion object {
        /**
         * Mirrors the tree below `source` inside `dest`; each file is copied by a job
         * launched on `scope` once the limiter grants a permit.
         */
        @JvmStatic
        suspend fun copyTree(
            limiter: TaskLimiter,
            scope: TaskScope,
            onCopy: Function2<*, *, *>,
            source: DocumentNode,
            dest: DocumentNode,
        ): Any? {
            // Subdirectories are walked recursively before the next sibling. A nameless child or a
            // failed directory creation throws FileCopyException and stops the walk, while jobs
            // already launched keep running.
            for (item in source.children() as Iterable<*>) {
                val child = item as DocumentNode
                val name = child.fileName ?: throw FileCopyException("Child has no file name", null)
                if (child.isDirectory) {
                    val subDir = dest.createDirectory(name)
                        ?: throw FileCopyException("Failed to create directory: $name", null)
                    copyTree(limiter, scope, onCopy, child, subDir)
                } else {
                    val permits = limiter.permits
                    var available: Int
                    // A decrement that read a value above permits is retried, so a permit is
                    // claimed only from a count within 1..permits. With 4 permits, reading 3
                    // claims one and leaves 2; reading 0 leaves -1 and the caller must wait.
                    do {
                        available = LimiterBase.AVAILABLE.getAndDecrement(limiter)
                    } while (available > permits)
                    if (available <= 0) {
                        // No permit is free: wait in the limiter's queue until one is released
                        suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
                            val waiter = Waiters.reusableFor(CoroutineIntrinsics.intercepted(continuation))
                            try {
                                // If enqueueing fails, the count is decremented again. A value in
                                // 1..permits means a permit came free meanwhile, so the waiter
                                // resumes at once; otherwise enqueueing is retried.
                                if (!limiter.enqueue(waiter)) {
                                    while (true) {
                                        val current = LimiterBase.AVAILABLE.getAndDecrement(limiter)
                                        if (current <= permits) {
                                            if (current > 0) {
                                                waiter.resume(Unit, limiter.onCancelRelease)
                                                break
                                            }
                                            if (limiter.enqueue(waiter)) {
                                                break
                                            }
                                        }
                                    }
                                }
                            } catch (e: Throwable) {
                                // A failure while waiting gives back whatever the waiter had
                                // claimed before rethrowing.
                                waiter.releaseClaimed()
                                throw e
                            }
                            // May be COROUTINE_SUSPENDED, which parks this loop until the limiter
                            // resumes the waiter.
                            waiter.result()
                        }
                    }
                    // A permit is held from here on. If file creation or the launch throws, it is
                    // released before rethrowing; on success, the limiter is handed to the copy
                    // job.
                    try {
                        val target = dest.createFile(child.type ?: "*/*", name)
                            ?: throw FileCopyException("Failed to create file: $name", null)
                        CoroutineBuilders.launch(scope, IoDispatcher.shared, null, FileCopyJob(onCopy, child, target, limiter, null, 7), 2)
                    } catch (e: Throwable) {
                        limiter.release()
                        throw e
                    }
                }
            }
            return Unit
        }
    }
}
