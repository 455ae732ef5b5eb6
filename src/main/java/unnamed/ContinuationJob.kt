/*
 * Runs one of many unrelated suspend tasks, chosen by the integer identifier, against values
 * captured in the three slots and the argument passed when the block is invoked. The slots hold
 * different types per identifier, so every branch casts them. A wrong type throws
 * ClassCastException, usually before any try block can catch it. Most branches are self-contained.
 * Branch 11 builds new instances with identifier 10 to handle each command it collects, and
 * branches 19, 20, 22 and 23 delegate to the private helpers below, which read the slots directly.
 */
package unnamed

import android.app.ActivityManager
import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.os.SystemClock
import android.util.Log
import com.google.mlkit.vision.barcode.internal.zzh
import dev.ipf.marmotkit.Marmot
import dev.ipf.marmotkit.SearchUpdateTriggerFfi
import dev.ipf.marmotkit.UserDirectorySearchResultFfi
import dev.ipf.marmotkit.UserProfileMetadataFfi
import dev.ipf.marmotkit.UserSearchSubscription
import expo.modules.fetch.NativeResponse
import expo.modules.location.next.locationForegroundService.BackgroundSessionState
import expo.modules.location.next.locationForegroundService.LocationForegroundService
import java.io.Closeable
import java.io.File
import java.io.FileOutputStream
import java.io.InputStream
import java.net.URI
import java.util.Locale
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.coroutineContext
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import org.json.JSONArray

/**
 * Suspend block whose work is chosen by [identifier]; the three slots hold the values it captured.
 */
class AtomicJob(
    var context: Any?,
    var accountManager: Any?,
    var preferences: Any?,
    val identifier: Int,
) : suspend (Any?) -> Any? {

    /**
     * Identifier 19 routes to announceSelfToRelays, which reads no slot, so all three slots can
     * stay null.
     */
    constructor() : this(null, null, null, 19)

    /**
     * Fills only preferences, which is enough for branches that read that slot alone, such as 2,
     * 5, 12 and 13.
     */
    constructor(preferences: Any?, identifier: Int) : this(null, null, preferences, identifier)

    /**
     * Leaves context null; branch 11 uses this form for its identifier-10 collectors, and branch
     * 10 never reads context.
     */
    constructor(accountManager: Any?, preferences: Any?, identifier: Int) :
        this(null, accountManager, preferences, identifier)

    /**
     * Only branches 5, 6, 10, 12, 13, 22 and 23 read value; the rest ignore it. Any identifier
     * outside 0..23 falls to the final else branch.
     */
    override suspend fun invoke(value: Any?): Any? {
        return when (identifier) {
            0 -> {
                // These casts sit outside the try, so a wrong slot type escapes as
                // ClassCastException rather than being wrapped in i15.
                val uri = accountManager as URI
                val asset = context as lj
                val file = preferences as File
                try {
                    // use closes the input even when the copy throws; the copy's result is what
                    // the empty-asset check below compares with zero.
                    val copied = (lj.g(asset, uri) as Closeable).use { closeable ->
                        val input = closeable as InputStream
                        // FileOutputStream creates the file or truncates an existing one, so a
                        // previous download at this path is overwritten.
                        FileOutputStream(file).use { output -> pm8.a(input, output, 8192) }
                    }
                    // A zero result is only logged; the file URI is still returned.
                    if (copied == 0L) {
                        Log.w(
                            "ExpoAsset",
                            "Asset downloaded to " + file +
                                " is empty. It might be conflicting with another asset, or corrupted."
                        )
                    }
                    Uri.fromFile(file)
                } catch (e: Exception) {
                    // Any failure while opening or copying is rethrown with the URL in the message
                    // and the original exception as the cause.
                    throw i15("Unable to download asset from url: " + uri.toString(), e)
                }
            }
            1 -> {
                val bitmap = accountManager as Bitmap
                val owner = context as n00
                val uri = p10.r(owner.x, bitmap, owner.y0, owner.z0, owner.A0)
                val y1 = (preferences as yw).y
                // The bitmap and the URI built from it travel together in the m00 passed to n00.a;
                // the branch itself returns Unit.
                n00.a(owner, m00(bitmap, uri, null, y1))
                Unit
            }
            2 -> {
                val backend = preferences as mb0
                // Only the read of backend.g happens under the lock on backend.f; the slow
                // per-camera waits below run outside it.
                val cameras = synchronized(backend.f) { backend.g }
                for (element in cameras) {
                    val camera = element as yb0
                    Log.d("CXCP", "Camera2Backend#shutdownAsync: Awaiting closure from " + camera)
                    // A camera that fails to confirm closure is logged and skipped, so shutdown
                    // goes on with the rest.
                    if (!(camera.c() as Boolean)) {
                        Log.w("CXCP", "Failed to await closure from " + camera + "!")
                    }
                }
                Log.d("CXCP", "Camera2Backend#shutdownAsync: Closing all cameras (if any)")
                val devices = backend.d
                (devices.a.a.h as yv0).N(Unit)
                val request = g66()
                val closed = request.a
                // When the close-all request yields a do0, the failure is logged and request.a is
                // completed with Unit here before n() is called on it.
                if ((devices.e.n0 as s50).c(request) is do0) {
                    Log.e("CXCP", "Camera close all request failed!")
                    closed.N(Unit)
                }
                closed.n()
                Unit
            }
            3 -> {
                val channel: sn0 = (context as qm6).Z as ma0
                // The message carries the constant 0, the string from accountManager and the rb0
                // from preferences.
                channel.q(ob0(0, accountManager as String, preferences as rb0))
                Unit
            }
            4 -> {
                val callback = preferences as v8
                val cameraId = accountManager as String
                try {
                    ((context as aa0).a as z80).B(cameraId, callback)
                } catch (e: Exception) {
                    // Open failures never propagate; this branch returns null, not Unit, whether
                    // or not the open threw.
                    Log.w("CXCP", "Failed to open " + rf0.b(cameraId), e)
                    val reason = hp8.a(e)
                    // The callback hears of the failure only when hp8.a reports a nonzero reason;
                    // a zero reason is just logged.
                    if (reason != 0) {
                        callback.b(null, u8(it0.CAMERA2_EXCEPTION, ye0(reason), e, 2))
                    }
                    hp8.a(e)
                }
                null
            }
            5 -> {
                val owner = preferences as ej0
                val registry = value as rg
                // value must be the rg registry; its result is kept in owner.f.
                owner.f = registry.a(tx6(21, xi0(owner, 0)), aa6(12, owner)) as bh
                Unit
            }
            6 -> {
                val scope = value as h31
                val collector = accountManager as sf2
                val flow = preferences as sn0
                // Only -3 is rewritten, to -2; every other value passes through, e.g. y = 64 gives
                // capacity 64 and y = -3 gives -2.
                val capacity = if (flow.y == -3) -2 else flow.y
                val channel = z29.a(capacity, flow.X, null, 4)
                val producer = ph5(eb9.b(scope, flow.x), channel)
                // The producer is started with the ATOMIC start mode and then handed, with the
                // flag true, to eo9.a together with the collector.
                producer.i0(k31.ATOMIC, producer, q9(flow, null, 9))
                eo9.a(collector, producer, true)
                Unit
            }
            7 -> {
                val sender = accountManager as ql6
                val element = preferences
                // The sender takes the continuation before the element.
                val outcome = runCatching {
                    suspendCoroutineUninterceptedOrReturn<Any?> { continuation -> sender.g(continuation, element) }
                }
                // runCatching turns a thrown failure into a co0 wrapper and success into Unit, and
                // both are wrapped in eo0, so this branch returns instead of throwing.
                eo0(if (outcome.isSuccess) Unit else co0(outcome.exceptionOrNull()))
            }
            // Branches 8 and 9 share the fi1.m(context) lookup but call different methods with
            // their arguments in a different order.
            8 -> (fi1.m(context as fi1).l(accountManager as Map<*, *>, preferences as xx0) as yv0).n()
            9 -> (fi1.m(context as fi1).h(accountManager as ad0, preferences as Map<*, *>) as yv0).n()
            10 -> {
                val sharing = preferences as xo6
                // Ordinal 0 calls q on the upstream, 1 does nothing, 2 calls u under the sharing
                // lock, and any other calls e03.b and returns null instead of Unit.
                when ((value as fp6).ordinal) {
                    0 -> (accountManager as qf2).q(sharing)
                    1 -> {}
                    2 -> synchronized(sharing) {
                        // Each argument is derived from the current m(). For example, m() = 5, s0
                        // = 2 and t0 = 3 give u(7, r0, 7, 10).
                        sharing.u(
                            sharing.m() + sharing.s0,
                            sharing.r0,
                            sharing.m() + sharing.s0,
                            sharing.m() + sharing.s0 + sharing.t0
                        )
                    }
                    else -> {
                        e03.b()
                        return null
                    }
                }
                Unit
            }
            11 -> {
                val upstream = accountManager as qf2
                val sharing = preferences as xo6
                val started = context as ky6
                // The start strategy is compared by identity, so only these exact gp6 instances
                // take the fast paths.
                if (started === gp6.a) {
                    upstream.q(sharing)
                    return Unit
                }
                if (started !== gp6.b) {
                    // Follow the start strategy's commands and react to each distinct one.
                    val subscriptions = sharing.f()
                    val emptyContext = ew1.x
                    val source = yn0(qw3(started, null), subscriptions, emptyContext, -2, g50.SUSPEND)
                    val commands = bo9.b(bo9.b(qo1(16, source, p5(2, null, 4), false)))
                    // Each distinct command reaches a fresh identifier-10 block, so branch 10
                    // interprets the command's ordinal.
                    val collect = is0(AtomicJob(upstream, sharing, 10), null)
                    yn0(collect, commands, emptyContext, -2, g50.SUSPEND)
                        .o(emptyContext, 0, g50.SUSPEND)
                        .q(s15.x)
                    return Unit
                }
                // For gp6.b, the upstream starts only after bo9.c returns on the subscription
                // state.
                bo9.c(sharing.f(), vh0(2, null, 1))
                upstream.q(sharing)
                Unit
            }
            12 -> {
                val owner = preferences as f63
                val registry = value as rg
                owner.d = registry.a(he0(owner, 0), x53(owner)) as bh
                owner.e = registry.a(he0(owner, 2), xo2(3, owner)) as bh
                owner.f = registry.a(he0(owner, 1), ux2(2, owner)) as bh
                Unit
            }
            13 -> {
                val scope = value as h31
                // lastActive starts null, so the first pass always calls xw3.h, whatever the
                // state.
                var lastActive: Boolean? = null
                // Re-check the foreground state every second until the background session stops.
                while (vb9.d(scope)) {
                    val watcher = preferences as xw3
                    val active = watcher.j || LocationForegroundService.X == jn6.a
                    if (active != lastActive) {
                        xw3.h(watcher)
                    }
                    if (tw9.c().state == BackgroundSessionState.NOT_RUNNING || watcher.j) {
                        // On exit, watcher.k is cleared, whether the session stopped or watcher.j
                        // was set.
                        watcher.k = null
                        break
                    }
                    lastActive = active
                    ef9.a(ef9.c(yi9.f(1, dt1.SECONDS)))
                }
                Unit
            }
            14 -> {
                val bitmap = accountManager as Bitmap
                val elapsedRealtime = SystemClock.elapsedRealtime()
                val image = ka3(bitmap)
                // The timestamp is read before the scan and passed to ka3.c together with the
                // bitmap's height, width and allocation byte count.
                ka3.c(-1, 1, elapsedRealtime, bitmap.height, bitmap.width, bitmap.allocationByteCount, 0)
                try {
                    val scanner = (preferences as n33).X as zzh
                    val task = scanner.e(image)
                    val transform = ru4(scanner, image.c, image.d)
                    val mapped = poa()
                    task.b.u(i79(d87.a, transform, mapped))
                    // t() runs only after the listener is attached to task.b, so the mapped
                    // results are in place for nx9.a to read.
                    task.t()
                    val barcodes = nx9.a(mapped) as List<*>
                    val results = ArrayList<Any?>()
                    for (barcode in barcodes) {
                        results.add(qi8.a(barcode as jw, image))
                    }
                    results
                } catch (e: Exception) {
                    Log.e("n33", "Failed to detect barcode: " + e.message)
                    // Any failure is logged and turned into hw1.x instead of being thrown.
                    hw1.x
                }
            }
            15 -> {
                var found: Any? = null
                // Retry every 500 ms until a value is produced.
                while (found == null) {
                    found = tk8.e(vd1.x, q9(accountManager as o44, preferences as Function1<*, *>, null, 17))
                    if (found == null) {
                        ef9.a(500L)
                    }
                }
                found
            }
            16 -> {
                val reply = yv0()
                val uri = URI(accountManager as String)
                val client: c08 = RelayQueryClient(preferences as String, reply, uri)
                try {
                    client.m()
                    // The result of iba.a over the reply is cast to JSONArray, so any other value
                    // throws ClassCastException.
                    iba.a(5000L, qb0(reply, null, 2)) as JSONArray
                } finally {
                    // The finally runs on success and on failure, but q0.d(1000) is called only
                    // when u0 is set.
                    if (client.u0 != null) {
                        client.q0.d(1000)
                    }
                }
            }
            17 -> {
                val found = context as LinkedHashMap<String, UserProfileMetadataFfi?>
                // A map that already holds 20 entries ends the search before any update is read.
                if (found.size >= 20) {
                    return Unit
                }
                val subscription = accountManager as UserSearchSubscription
                val account = preferences as AccountSession
                while (true) {
                    val update = subscription.nextUpdate() ?: return Unit
                    val results = update.newResults + update.updatedResults
                    for (element in results) {
                        val result = element as UserDirectorySearchResultFfi
                        // The searching account's own entry is never stored.
                        if (result.accountIdHex != account.accountIdHex) {
                            val accountIdHex = result.accountIdHex
                            var profile = result.profile
                            if (profile == null) {
                                // Keep the profile already known for this account.
                                profile = found[result.accountIdHex]
                            }
                            // A null profile with no earlier entry still adds the key with a null
                            // value.
                            found[accountIdHex] = profile
                        }
                    }
                    // The cap is checked only after a whole update. For example, 19 entries plus
                    // an update with three other accounts leaves 22 before the loop returns.
                    if (update.trigger is SearchUpdateTriggerFfi.SearchCompleted || found.size >= 20) {
                        return Unit
                    }
                }
                @Suppress("UNREACHABLE_CODE")
                Unit
            }
            18 -> {
                val appContext = preferences as Context
                try {
                    val subscription = (accountManager as Marmot).subscribeNotifications()
                    while (true) {
                        // A null from next() ends the loop normally, so the branch returns Unit.
                        val update = subscription.next() ?: break
                        CallSignals.handleNotification(appContext, update)
                        // Updates from this account are still passed to handle but are never
                        // posted.
                        if (!update.isFromSelf) {
                            val info = ActivityManager.RunningAppProcessInfo()
                            ActivityManager.getMyMemoryState(info)
                            // Only post while the app is not in the foreground.
                            if (info.importance != 100) {
                                NotificationHelper.showAlert(appContext, update)
                            }
                        }
                    }
                } catch (e: CancellationException) {
                    // Cancellation is rethrown so the coroutine stops; any other exception ends
                    // listening with a warning and Unit.
                    throw e
                } catch (e: Exception) {
                    Log.w("DraririoNotifications", "stopped listening for notifications", e)
                }
                Unit
            }
            19 -> announceSelfToRelays()
            20 -> computeStorageAccumulation()
            21 -> {
                val request = accountManager as k86
                val response = preferences as NativeResponse
                // With no source, the branch returns before touching the response state.
                val source = request.o0?.j() ?: return Unit
                try {
                    NativeResponse.s0(response, source)
                } finally {
                    // This tk8.e call runs even when s0 throws.
                    tk8.e(m15.x.plus(vd1.x), nl(request, null, 6))
                }
                // didComplete is sent only when body streaming had started; the completed state
                // and the finalization event are always sent.
                if (response.t0() == n86.BODY_STREAMING_STARTED) {
                    response.i0(arrayOf<Any?>(), "didComplete")
                }
                response.v0(n86.BODY_COMPLETED)
                response.i0(arrayOf<Any?>(), "readyForJSFinalization")
                Unit
            }
            22 -> processCameraSet(value as List<*>)
            23 -> processPruningQueue(value as h31)
            else -> {
                // Drains owner.e while holding owner.c and fails each pending request's d with the
                // reset message.
                val owner = preferences as sz6
                val lock = owner.c
                lock.d()
                try {
                    while (!owner.e.isEmpty()) {
                        val request = owner.e.poll() as oz6?
                        if (request != null) {
                            request.d.g0(x33(3, "Capture request is cancelled due to a reset", null))
                        }
                    }
                } finally {
                    // The lock is released even if a g0 call throws partway through the drain.
                    lock.f(null)
                }
                Unit
            }
        }
    }

    /** Announces the account on its relays unless this relay set was already announced. */
    private suspend fun announceSelfToRelays(): Any? {
        try {
            val account = DraririoRuntime.getSession()
            // The key joins the account id and relays with joinToString's default ", " separator,
            // e.g. "ab|r1, r2". Changing relays changes the key and causes a new announcement.
            val announced = account.accountIdHex + "|" + account.relays.joinToString()
            val prefs = DraririoRuntime.prefs
            // When preferences are unavailable, the check never matches and nothing is saved, so
            // every run announces again.
            if (prefs?.getString("announced-on-relays", null) == announced) {
                return Unit
            }
            MarmotPushManager.retryWithBackoff { account.marmot.publishRelayLists(account.accountIdHex, account.relays, account.relays) }
            MarmotPushManager.retryWithBackoff { account.marmot.publishNewKeyPackage(account.accountIdHex) }
            val profile = DraririoRuntime.run { account.marmot.loadUserProfile(account.accountIdHex) }
            MarmotPushManager.retryWithBackoff { account.marmot.publishUserProfile(account.accountIdHex, profile, account.relays, account.relays) }
            // The key is saved only after both tasks and the profile task succeed; any exception
            // skips this line, so the next run tries again.
            prefs?.edit()?.putString("announced-on-relays", announced)?.apply()
            Log.i("Draririo", "account announced on " + account.relays)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Log.w("Draririo", "could not announce the account on the relays; tried again at next start", e)
        }
        return Unit
    }

    /** Sums stored chat files by kind plus the cache size, in bytes. */
    private suspend fun computeStorageAccumulation(): Any? {
        var cacheBytes = 0L
        val sizes = mutableMapOf(
            Pair("photos", 0L),
            Pair("videos", 0L),
            Pair("audio", 0L),
            Pair("files", 0L),
        )
        val account = DraririoRuntime.getSession()
        val chatFiles = File(account.dataDir, "chat-images").walk().filter(ChatFileFilter.INSTANCE)
        for (file in chatFiles) {
            val extension = jc2.d(file).lowercase(Locale.ROOT)
            // Only the extension "img" counts as photos; the extension sets decide video and
            // audio, and anything else counts as files.
            val category = if (extension == "img") {
                "photos"
            } else if (MediaExtensions.videos.contains(extension)) {
                "videos"
            } else if (MediaExtensions.audio.contains(extension)) {
                "audio"
            } else {
                "files"
            }
            // Sizes add up per category, e.g. two videos of 1000 and 500 bytes give videos = 1500.
            sizes[category] = sizes.getValue(category) + file.length()
        }
        val cacheDir = (preferences as Context).cacheDir
        for (file in cacheDir.walk().filter(CacheFileFilter.INSTANCE)) {
            cacheBytes += file.length()
        }
        // The result always has five keys, zero totals included, with every byte count turned into
        // a Double.
        return (sizes + Pair("temporary", cacheBytes)).mapValues { it.value.toDouble() }
    }

    private suspend fun processCameraSet(cameras: List<*>): Any? {
        val firstSet = preferences as f26
        val source = accountManager as hl
        Log.d("PipePresenceSrc", "Flow emitted new camera set: " + cameras.joinToString())
        // A stopped monitor drops the set; otherwise the first set triggers a fresh query through
        // iw9.a, and later sets go to source.e.
        if (!(source.p0 as AtomicBoolean).get()) {
            ok8.b(Log.d("PipePresenceSrc", "Ignoring camera update because monitoring is stopped."))
        } else if (!firstSet.x) {
            source.e(cameras, null)
        } else {
            Log.i("PipePresenceSrc", "Handling first camera set, triggering fresh query.")
            iw9.a(source.h())
            // Clearing the flag sends every later camera set down the source.e path.
            firstSet.x = false
        }
        return Unit
    }

    /** Runs queued items one at a time while the scope is active. */
    private suspend fun processPruningQueue(scope: h31): Any? {
        val processor = preferences as wd6
        val queue = processor.o0 as th
        val pending = i26(false)
        var failure: Throwable? = null
        while (vb9.d(scope)) {
            try {
                val selector = hl6(coroutineContext)
                // Each pass waits on the selector for either n0's q() signal or the completion of
                // the running job, when one is running.
                selector.f((processor.n0 as s50).q(), an5(processor, null))
                val running = pending.y as wh1?
                if (running != null) {
                    selector.f(running.C(), nl(pending, null, 8))
                }
                if (selector.g()) selector.c() else selector.d()
            } catch (e: CancellationException) {
                Log.d("CXCP", "PruningProcessingQueue: Scope cancelled")
                break
            } catch (e: Throwable) {
                Log.e("CXCP", "Encountered exception during processing", e)
                failure = e
                break
            }
            // At most one item runs at a time: a new one starts only when nothing is pending.
            if (!queue.isEmpty() && pending.y == null) {
                val next = queue.first()
                val job = tk8.a(scope, null, q9(processor, next, null, 24), 3)
                // A job that is already cancelled stays at the head of the queue and ends the
                // loop.
                if (job.isCancelled) {
                    Log.i("CXCP", "Unable to process " + next + " due to Job cancellation")
                    break
                }
                queue.removeFirst()
                // The item leaves the queue only after its job has started, and that job becomes
                // the pending one the selector waits on.
                pending.y = job
            }
        }
        wd6.k(processor, failure)
        if (failure != null) {
            throw failure
        }
        // A normal exit returns null; wd6.k has already been called with a null failure.
        return null
    }
}
