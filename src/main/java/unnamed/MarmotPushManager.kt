/*
 * Keeps one shared Marmot runtime per process and uses it to create or reuse a stored account
 * and register the device's Firebase token with a push server, which the core shares with the
 * account's groups.
 * Every public call goes through openRuntime first, which a mutex guards so the runtime is opened
 * only once. The account id lives in the "marmot-push-test" preferences under "account", so
 * acceptPendingInvites does nothing until registerPush has stored one. Core calls that may report
 * a busy account worker go through retryWithBackoff, and blocking core calls run on
 * Dispatchers.IO.
 */
package unnamed

import android.content.Context
import android.util.Log
import com.google.firebase.messaging.FirebaseMessaging
import dev.ipf.marmotkit.ChatListRowFfi
import dev.ipf.marmotkit.Marmot
import dev.ipf.marmotkit.MarmotAndroid
import dev.ipf.marmotkit.MarmotKitException
import dev.ipf.marmotkit.MarmotOptions
import dev.ipf.marmotkit.PushPlatformFfi
import dev.ipf.marmotkit.PushRegistrationSyncResultFfi
import dev.ipf.marmotkit.RelayPolicyFfi
import dev.ipf.marmotkit.marmotDeploymentNeutral
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

/**
 * Runtime + push-registration lifecycle for the Marmot core.
 */
object MarmotPushManager {
    /**
     * Serializes openRuntime so two coroutines cannot both see a null runtime and open two
     * instances; runtime is only written while this lock is held.
     */
    private val mutex = Mutex()
    private var runtime: Marmot? = null

    /** Open (or reuse) the runtime and start it. */
    suspend fun openRuntime(
        context: Context,
        relayUrl: String,
        blossomUrl: String,
    ): Marmot {
        return mutex.withLock {
            // Returns the cached runtime directly, skipping load and start, so later calls with
            // different relay or blob URLs still get the first runtime's settings.
            runtime?.let { return it }
            MarmotAndroid.initialize(context)
            // noBackupFilesDir keeps the runtime's storage out of Android backups; mkdirs does
            // nothing if the directory already exists.
            val dir = java.io.File(context.noBackupFilesDir, "marmot-push").apply { mkdirs() }
            val options = MarmotOptions(
                relayPolicy = RelayPolicyFfi.ALLOW_LOOPBACK_RELAYS_AND_BLOBS,
                clientName = "draririo-test",
                deployment = (marmotDeploymentNeutral()).copy(
                    newGroupMediaEndpoints = listOf(blossomUrl),
                    keychainService = "draririo.test.push",
                ),
            )
            Log.i("MarmotPush", "STEP opening runtime")
            // Construction is moved to Dispatchers.IO while the mutex stays held across the
            // suspension, which a coroutine Mutex allows.
            val opened = withContext(Dispatchers.IO) { Marmot.newWithConfiguration(dir.absolutePath, listOf(relayUrl), options) }
            Log.i("MarmotPush", "STEP runtime opened, starting")
            opened.start()
            Log.i("MarmotPush", "STEP runtime started")
            // Cached only after start succeeds, so if the constructor or start throws, the next
            // call tries to open again.
            runtime = opened
            return opened
        }
    }

    /**
     * Bridges the Firebase Task callback into a suspend call; a failed task without an exception
     * is reported as a RuntimeException.
     */
    internal suspend fun fetchToken(): String = suspendCancellableCoroutine { cont ->
        FirebaseMessaging.getInstance().token.addOnCompleteListener { task ->
            if (task.isSuccessful) cont.resume(task.result)
            else cont.resumeWithException(task.exception ?: RuntimeException("no FCM token"))
        }
    }

    /**
     * Runs [block], retrying after 500 ms while the account worker reports busy;
     * after 40 busy attempts the block is run once more without retry.
     */
    suspend fun <T> retryWithBackoff(block: suspend () -> T): T {
        repeat(40) {
            try {
                // A non-busy success returns from the whole function at once; any other exception
                // propagates without retry.
                return@retryWithBackoff block()
            } catch (e: MarmotKitException.AccountWorkerBusy) {
                delay(500)
            }
        }
        // Worst case is 40 busy attempts with 500 ms each, about 20 seconds of delay, then a 41st
        // try whose AccountWorkerBusy reaches the caller.
        return block()
    }

    /**
     * Joins the pending group invitations of the stored account and, if any
     * were accepted, registers push again. Returns the number of invitations,
     * or 0 when no account is stored yet.
     */
    suspend fun acceptPendingInvites(
        context: Context,
        relayUrl: String,
        blossomUrl: String,
        pushServerXOnlyPubkey: String,
    ): Int {
        val account = context.getSharedPreferences("marmot-push-test", Context.MODE_PRIVATE)
            .getString("account", null) ?: return 0
        val runtime = openRuntime(context, relayUrl, blossomUrl)
        val invites: List<ChatListRowFfi> = withContext(Dispatchers.IO) {
            // Listing runs once without retryWithBackoff, so an AccountWorkerBusy here reaches the
            // caller.
            runtime.chatList(account, false).filter { it.pendingConfirmation }
        }
        for (invite in invites) {
            retryWithBackoff {
                withContext(Dispatchers.IO) {
                    // Invitations are accepted one at a time; if one fails, the loop stops,
                    // earlier ones stay accepted and registerPush is not run.
                    runtime.acceptGroupInvite(account, invite.groupIdHex)
                }
            }
        }
        if (invites.isNotEmpty()) {
            Log.i("MarmotPush", "accepted ${invites.size} invitation(s)")
            // Re-register so the joined groups are included.
            registerPush(context, relayUrl, blossomUrl, pushServerXOnlyPubkey)
        }
        return invites.size
    }

    suspend fun registerPush(
        context: Context,
        relayUrl: String,
        blossomUrl: String,
        pushServerXOnlyPubkey: String,
    ): String {
        val prefs = context.getSharedPreferences("marmot-push-test", Context.MODE_PRIVATE)
        // Persist the deployment inputs.
        prefs.edit()
            .putString("relay", relayUrl)
            .putString("blob", blossomUrl)
            .apply()
        // The relay and blob URLs only shape the runtime if this is the first open in the process.
        val runtime = openRuntime(context, relayUrl, blossomUrl)
        var account = prefs.getString("account", null)
        // An identity is created only once; its returned id is stored and reused by every later
        // call.
        if (account == null) {
            account = retryWithBackoff {
                withContext(Dispatchers.IO) {
                    runtime.createIdentity(listOf(relayUrl), listOf(relayUrl)).account.accountIdHex
                }
            }
            prefs.edit().putString("account", account).apply()
        }
        // Not wrapped in retryWithBackoff, so a Firebase failure propagates straight to the
        // caller.
        val token = fetchToken()
        val reg: PushRegistrationSyncResultFfi = retryWithBackoff {
            withContext(Dispatchers.IO) {
                // The core shares the registration with the account's groups.
                runtime.upsertPushRegistration(account, PushPlatformFfi.FCM, token, pushServerXOnlyPubkey, relayUrl)!!
            }
        }
        Log.i("MarmotPush", "registered fingerprint=${reg.registration.tokenFingerprint} share=${reg.share}")
        // Returns the account id, whether newly created or read from preferences.
        return account
    }
}
