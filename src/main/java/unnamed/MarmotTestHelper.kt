/*
 * Runs a separate test account for exchanging call signals through Marmot. Each public call
 * reopens a runtime from the relay and blob values in the private preferences file, then reads the
 * account value from the same file. Signals are sent with the value 25050 and received through a
 * subscription filtered on that same value. Receiving runs as a background loop on a shared IO
 * scope. A remembered chat id stops the same chat from being subscribed twice in a row.
 */
package unnamed

import android.content.Context
import android.util.Log
import dev.ipf.marmotkit.Marmot
import dev.ipf.marmotkit.MessageUpdateFfi
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Test account plumbing for signaling.
 *
 * The test account lives in its own preferences file, separate from the main app's account.
 */
object MarmotTestHelper {
    /**
     * All three keys (relay, blob, account) are read from this file, and a missing key makes the
     * calling method throw IllegalStateException.
     */
    private const val PREFS = "marmot-push-test"

    // Chat id of the running signal subscription, so the same chat is not subscribed twice.
    private var lastSubscribedPubkey: String? = null

    // Receive loop of the current signal subscription.
    private var signalJob: Job? = null

    /**
     * SupervisorJob keeps one failed receive loop from cancelling the scope and any other loops
     * launched in it.
     */
    private val signalScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    suspend fun openTestRuntime(context: Context): Marmot {
        val prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE)
        // Both relay and blob must be present; if either is null, the chain yields null and the
        // next line throws.
        val marmot = prefs.getString("relay", null)?.let { relayDir ->
            prefs.getString("blob", null)?.let { identityBlob ->
                MarmotPushManager.openRuntime(context, relayDir, identityBlob)
            }
        }
        return marmot ?: error("The test account is not set up")
    }

    /**
     * Accepts the pending group invites of the test account.
     */
    suspend fun acceptTestInvites(context: Context) {
        val marmot = openTestRuntime(context)
        val accountId = context
            .getSharedPreferences(PREFS, Context.MODE_PRIVATE)
            .getString("account", null)
            ?: error("The test account is not set up")
        // The invite acceptance runs on the IO dispatcher, whatever the caller's context.
        withContext(Dispatchers.IO) {
            marmot.chatList(accountId, false).filter { it.pendingConfirmation }.forEach { marmot.acceptGroupInvite(accountId, it.groupIdHex) }
        }
    }

    /**
     * Subscribes to signal messages of the given chat and hands each one to [onReceived].
     */
    suspend fun startSignalReceive(context: Context, callChatId: String, onReceived: (String) -> Unit) {
        // A different chat id, or an ended loop, passes this check and starts a new loop, and any
        // earlier loop is cancelled.
        if (lastSubscribedPubkey == callChatId && signalJob?.isActive == true) return
        val marmot = openTestRuntime(context)
        val accountPubkey = context
            .getSharedPreferences(PREFS, Context.MODE_PRIVATE)
            .getString("account", null)
            ?: error("The test account is not set up")
        val subscription = marmot.subscribeMessages(
            accountPubkey, callChatId, 0u, listOf(25050uL)
        )
        // The id is recorded only after subscribeMessages returns, so a failed subscribe leaves it
        // unchanged and a later call tries again.
        lastSubscribedPubkey = callChatId
        signalJob?.cancel()
        signalJob = signalScope.launch {
            // use closes the subscription when the loop breaks or throws.
            subscription.use {
                while (isActive) {
                    // A null update means the stream has ended, so the loop stops.
                    val update = it.next() ?: break
                    // Updates that are not messages, or that carry no received message, are
                    // skipped.
                    val message = (update as? MessageUpdateFfi.Message)?.received?.message ?: continue
                    // Own messages are not reported back.
                    if (message.sender != accountPubkey && isActive) {
                        // The callback runs on an IO thread of signalScope, not on the caller's
                        // thread.
                        onReceived(message.plaintext)
                    }
                }
            }
        }
    }

    suspend fun sendSignal(context: Context, callChatId: String, payload: String) {
        val marmot = openTestRuntime(context)
        val accountPubkey = context
            .getSharedPreferences(PREFS, Context.MODE_PRIVATE)
            .getString("account", null)
            ?: error("The test account is not set up")
        MarmotPushManager.retryWithBackoff {
            // Uses the same 25050 value that startSignalReceive subscribes to.
            marmot.sendCustomEvent(accountPubkey, callChatId, 25050uL, emptyList(), payload)
        }
        // Only the payload length is logged, not its content.
        Log.i("MarmotCall", "sent signal, ${payload.length} chars")
    }
}
