/*
 * Runs an end-to-end messaging test between two local accounts, alice and bob, each with its own
 * Marmot runtime and data directory under a per-run work folder, and returns the text log of PASS
 * and FAIL lines. run creates both accounts, then runConversation drives the steps in a fixed
 * order: start runtimes, create identities, create and join the group, exchange text both ways,
 * repeat offline rounds, then send images online and offline. Library calls go through
 * retryWhileBusy, and waits go through pollUntilFound bounded by withTimeoutOrNull, so a busy
 * worker or a missing message delays a step until the 90-second limit. The passed, failed and
 * busyRetries counters and the log are shared by every step through recordResult and logLine.
 */
package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.util.Log

import dev.ipf.marmotkit.Marmot
import dev.ipf.marmotkit.MarmotKitException
import dev.ipf.marmotkit.MarmotOptions
import dev.ipf.marmotkit.MediaFileTransferControlFfi
import dev.ipf.marmotkit.MediaFileUploadAttachmentRequestFfi
import dev.ipf.marmotkit.MediaFileUploadRequestFfi
import dev.ipf.marmotkit.RelayPolicyFfi
import dev.ipf.marmotkit.marmotDeploymentNeutral

import java.io.File
import java.security.MessageDigest

import kotlin.random.Random

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull

/**
 * One instance covers one run: runId and workDir are fixed at construction, and the counters and
 * log accumulate until run reports them.
 */
class MarmotScenario(
    context: Context,
    val relay: String,
    val bootstrapRelay: String,
    val offlineRounds: Int,
) {
    /**
     * Also mixed into image seeds and deployment scope ids, so a later run never reuses this run's
     * images, directories or scopes.
     */
    val runId = System.currentTimeMillis().toString()
    /**
     * Android excludes noBackupFilesDir from auto backup; createAccount makes one subdirectory per
     * account here.
     */
    val workDir = File(context.noBackupFilesDir, "marmot-test/$runId")
    // A plaintext marker unique to this run.
    val canary = "DRARIRIO-PLAINTEXT-CANARY-$runId"
    val log = ArrayList<String>()
    var passed = 0
    var failed = 0
    /**
     * Counts every AccountWorkerBusy caught anywhere, including during polling.
     */
    var busyRetries = 0

    /**
     * Formats each byte as two lowercase hex digits, giving a 64-character string used to compare
     * sent and downloaded image bytes.
     */
    fun sha256Hex(bytes: ByteArray): String =
        MessageDigest.getInstance("SHA-256").digest(bytes).joinToString("") { "%02x".format(it) }

    /**
     * Appends the detail in parentheses only when it is non-empty, e.g. "PASS alice to bob while
     * both online (850ms)" versus "PASS two identities created".
     */
    fun recordResult(name: String, detail: String, ok: Boolean) {
        if (ok) passed++ else failed++
        logLine("${if (ok) "PASS" else "FAIL"} $name${if (detail.isEmpty()) "" else " ($detail)"}")
    }

    // A noisy 512x512 test image, distinct per name and per run.
    fun writeTestImage(name: String): File {
        // Mixing name and runId makes the "online" and "offline" images differ; an overflowing Int
        // sum just wraps and still gives a valid seed.
        val seed = name.hashCode() + runId.hashCode()
        val rng = Random(seed)
        val pixels = IntArray(512 * 512)
        // OR-ing with 0xFF000000 forces alpha to 255, so every pixel is opaque while the RGB bits
        // stay random.
        for (i in pixels.indices) pixels[i] = rng.nextInt() or 0xFF000000.toInt()
        val bitmap = Bitmap.createBitmap(pixels, 512, 512, Bitmap.Config.ARGB_8888)
        val file = File(workDir, "$name.png")
        // PNG is lossless, so the quality argument has no effect on the output.
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        // Frees the bitmap's pixel memory; it must not be used after this.
        bitmap.recycle()
        return file
    }

    // Retries while the account worker is busy, until the deadline.
    suspend fun <T> retryWhileBusy(block: suspend () -> T): T {
        // The deadline is set once per call, so busy retries stop after about TIMEOUT_MS; any
        // other exception propagates at once.
        val deadline = System.currentTimeMillis() + TIMEOUT_MS
        while (true) {
            try {
                return block()
            } catch (busy: MarmotKitException.AccountWorkerBusy) {
                busyRetries++
                if (System.currentTimeMillis() > deadline) throw busy
                delay(500)
            }
        }
    }

    // Polls until the block yields a value.
    private suspend fun <T : Any> pollUntilFound(block: suspend () -> T?): T {
        // Has no limit of its own; every caller wraps it in withTimeoutOrNull, whose cancellation
        // lands in the delay or the block.
        while (true) {
            val result = retryWhileBusy(block)
            if (result != null) return result
            delay(1000)
        }
    }

    /**
     * The elapsed time covers the send plus polling at one-second intervals, so it is only
     * accurate to about a second; null means the text never appeared within TIMEOUT_MS.
     */
    suspend fun measureDelivery(sender: MarmotSession, receiver: MarmotSession, groupId: String, text: String): Long? {
        val start = System.currentTimeMillis()
        retryWhileBusy { sender.marmot().sendText(sender.accountId, groupId, text) }
        if (!waitForMessage(receiver, groupId, text)) return null
        return System.currentTimeMillis() - start
    }

    /**
     * pollUntilFound only returns non-null, so the result is null exactly when the timeout fired.
     */
    suspend fun waitForMessage(receiver: MarmotSession, groupId: String, text: String): Boolean =
        withTimeoutOrNull(TIMEOUT_MS) {
            pollUntilFound { receiver.marmot().messages(receiver.accountId, groupId, null, emptyList()).find { it.plaintext == text } }
        } != null

    suspend fun runImageScenario(
        sender: MarmotSession,
        receiver: MarmotSession,
        groupId: String,
        receiverGroupId: String,
    ) {
        // image arrives identical; plaintext hashes match on each side
        val imageFile = writeTestImage("online")
        // The hash is over the PNG file bytes, matched later against the downloaded plaintext.
        val hash = sha256Hex(imageFile.readBytes())
        logLine("IMAGE plaintextSha=$hash bytes=${imageFile.length()}")
        val uploadStart = System.currentTimeMillis()
        uploadFile(sender, groupId, imageFile, "image while online")
        val downloadHash = downloadImage(receiver, receiverGroupId, "image while online")
        recordResult(
            "encrypted image arrives identical, both online",
            "${imageFile.length()} bytes, ${System.currentTimeMillis() - uploadStart}ms",
            downloadHash == hash,
        )

        // image is sent while the receiver is offline, then arrives after it comes back
        val offlineImageFile = writeTestImage("offline")
        val offlineHash = sha256Hex(offlineImageFile.readBytes())
        logLine("IMAGE plaintextSha=$offlineHash bytes=${offlineImageFile.length()}")
        // The receiver is closed before the upload, so it cannot be running when the image is
        // sent.
        receiver.marmot().shutdownAndClose()
        uploadFile(sender, groupId, offlineImageFile, "image while offline")
        // The receiver stays down at least two seconds after uploadFile returns.
        delay(2000)
        val comeBackStart = System.currentTimeMillis()
        // Builds a new runtime from the same dataDir, so the receiver resumes the same account.
        startRuntime(receiver)
        val offlineDownloadHash = downloadImage(receiver, receiverGroupId, "image while offline")
        recordResult(
            "encrypted image arrives identical after being offline",
            "${System.currentTimeMillis() - comeBackStart}ms after coming back",
            offlineDownloadHash == offlineHash,
        )
    }

    suspend fun uploadFile(
        session: MarmotSession,
        groupId: String,
        file: File,
        label: String,
    ) {
        // mediaType and dim are fixed to match what writeTestImage produces: a 512x512 PNG.
        val attachment = MediaFileUploadAttachmentRequestFfi(
            sourcePath = file.absolutePath,
            expectedSize = file.length().toULong(),
            fileName = file.name,
            mediaType = "image/png",
            dim = "512x512",
            null,
        )
        // The label sent as caption is the text downloadImage later passes to findMedia to locate
        // this attachment.
        val request = MediaFileUploadRequestFfi(
            attachments = listOf(attachment),
            caption = label,
            send = true,
            blossomServer = null,
        )
        retryWhileBusy { MediaFileTransferControlFfi().use { session.marmot().uploadMediaFiles(session.accountId, groupId, request, it) } }
    }

    suspend fun downloadImage(
        session: MarmotSession,
        groupId: String,
        label: String,
    ): String? {
        // Returns null if the attachment is not found in time; the download itself is bounded only
        // by retryWhileBusy.
        val attachment = withTimeoutOrNull(TIMEOUT_MS) {
            pollUntilFound { session.findMedia(groupId, label) }
        } ?: return null
        val result = retryWhileBusy { session.marmot().downloadMedia(session.accountId, groupId, attachment) }
        return sha256Hex(result)
    }

    suspend fun joinGroup(session: MarmotSession): String? {
        // Holds the group row found for this session, not just an id.
        val groupId = withTimeoutOrNull(TIMEOUT_MS) {
            pollUntilFound { session.marmot().chatList(session.accountId, false).firstOrNull() }
        } ?: return null
        logLine("${session.label} sees group: membership=${groupId.selfMembership} pending=${groupId.pendingConfirmation}")
        // The invite is accepted only while confirmation is pending; an already confirmed row is
        // used as is.
        if (groupId.pendingConfirmation) {
            retryWhileBusy { session.marmot().acceptGroupInvite(session.accountId, groupId.groupIdHex) }
        }
        // Returns the id from this session's own row, which runConversation keeps apart from the
        // creator's id.
        return groupId.groupIdHex
    }

    fun logLine(text: String) {
        Log.i(TAG, text)
        log.add(text)
    }

    /**
     * The scope id combines runId and label, so each account gets a distinct deployment scope per
     * run.
     */
    fun createAccount(label: String): MarmotSession {
        val dir = File(workDir, label).apply { mkdirs() }
        return MarmotSession(
            label = label,
            dataDir = dir.absolutePath,
            mlsGroupDeploymentScopeId = "draririo.test.$runId.$label",
        )
    }

    suspend fun startRuntime(session: MarmotSession) {
        // Starts from the neutral deployment and overrides only the bootstrap relays and this
        // session's scope.
        val deployment = marmotDeploymentNeutral().copy(
            discoveryIndexerRelays = listOf(bootstrapRelay),
            keychainService = session.mlsGroupDeploymentScopeId,
        )
        val createOptions = MarmotOptions(
            relayPolicy = RelayPolicyFfi.ALLOW_LOOPBACK_RELAYS_AND_BLOBS,
            clientName = "draririo-test",
            deployment = deployment,
        )
        // Constructs the runtime on the IO dispatcher, retrying while busy, and stores it on the
        // session before start is called.
        session.runtime = withContext(Dispatchers.IO) {
            retryWhileBusy { Marmot.newWithConfiguration(session.dataDir, listOf(relay), createOptions) }
        }
        session.marmot().start()
    }

    suspend fun createIdentity(session: MarmotSession): String {
        // The same single relay is passed for the default and bootstrap relay lists, with no inbox
        // relays.
        return session.marmot().createIdentity(listOf(relay), listOf(relay), emptyList()).account.accountIdHex
    }

    suspend fun createGroup(alice: MarmotSession, bob: MarmotSession): String {
        // bob.accountId must already be set, so createIdentity for bob has to run first.
        return retryWhileBusy { alice.marmot().createGroup(alice.accountId, "", listOf(bob.accountId), "") }
    }

    suspend fun runOfflineRounds(
        sender: MarmotSession,
        receiver: MarmotSession,
        groupId: String,
        iteration: Int,
    ) {
        receiver.marmot().shutdownAndClose()
        // Three texts carry the round number and sender, e.g. "round 2 from bob message 1", so
        // each round's messages are unique.
        val messages = (1..3).map { "round $iteration from ${sender.label} message $it" }
        for (text in messages) {
            retryWhileBusy { sender.marmot().sendText(sender.accountId, groupId, text) }
        }
        delay(2000)
        val start = System.currentTimeMillis()
        startRuntime(receiver)
        // Checks messages in order, each with its own TIMEOUT_MS wait; the round passes only if
        // all three arrive.
        val texts = messages.count {
            waitForMessage(receiver, groupId, it)
        }
        recordResult(
            "offline round $iteration: ${receiver.label} was offline",
            "$texts/${messages.size} arrived, ${System.currentTimeMillis() - start}ms after coming back",
            texts == messages.size,
        )
    }

    suspend fun runConversation(alice: MarmotSession, bob: MarmotSession) {
        // two accounts, two separate local runtimes
        startRuntime(alice)
        startRuntime(bob)
        // Recorded as passed without a check; if either start throws, run's catch records the
        // failure instead.
        recordResult("two separate Marmot runtimes start on Android", "", true)
        alice.accountId = createIdentity(alice)
        bob.accountId = createIdentity(bob)
        recordResult("two identities created", "", alice.accountId != bob.accountId)

        // alice creates the group, bob joins it
        val groupId = createGroup(alice, bob)
        logLine("alice created group")
        val foundGroupId = joinGroup(bob)
        recordResult("bob receives and joins the encrypted group", "", foundGroupId != null)
        // Later steps need bob's group id, so the conversation stops here; run still shuts both
        // sessions down.
        if (foundGroupId == null) return

        // both directions, both online
        val aliceToBob = measureDelivery(alice, bob, groupId, canary)
        recordResult("alice to bob while both online", "${aliceToBob}ms", aliceToBob != null)
        if (aliceToBob == null) return
        val bobToAlice = measureDelivery(bob, alice, foundGroupId, "reply from bob $runId")
        recordResult("bob to alice while both online", "${bobToAlice}ms", bobToAlice != null)
        if (bobToAlice == null) return

        // offline rounds, alternating which side is offline
        repeat(offlineRounds) { i ->
            if (i % 2 == 0) {
                runOfflineRounds(alice, bob, groupId, i + 1)
            } else {
                runOfflineRounds(bob, alice, foundGroupId, i + 1)
            }
        }

        // encrypted image arrives identical; after being offline the receiver still gets it
        runImageScenario(alice, bob, groupId, foundGroupId)
    }

    suspend fun run(): String {
        val alice = createAccount("alice")
        val bob = createAccount("bob")
        logLine("START run=$runId relay=$relay offlineRounds=$offlineRounds canary=$canary")
        // Any Exception, cancellation included, becomes one FAIL line instead of ending the run.
        try {
            runConversation(alice, bob)
        } catch (error: Exception) {
            recordResult(
                "scenario finished without an exception",
                "${error::class.simpleName}: ${error.message}",
                false,
            )
        } finally {
            // Clean up even when the scenario died partway.
            for (session in listOf(alice, bob)) {
                try {
                    session.marmot().shutdownAndClose()
                } catch (shutdownException: Exception) {
                    logLine(session.label + " shutdown note: " + shutdownException::class.simpleName + ": " + shutdownException.message)
                }
            }
        }
        // Written after cleanup, so the totals include any failure recorded by the catch.
        logLine("DONE passed=$passed failed=$failed busyRetries=$busyRetries")
        // Return the joined log.
        return log.joinToString("\n")
    }

    private companion object {
        const val TAG = "MarmotTest"
        /**
         * Bounds each wait and each busy-retry loop separately, not the whole run.
         */
        const val TIMEOUT_MS = 90_000L
    }
}
