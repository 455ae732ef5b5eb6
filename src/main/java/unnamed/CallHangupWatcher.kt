/*
 * Watches a chat's call signals (kind 25050) for the end of one call while it rings: true when the
 * caller hung up ("bye"), false when it was answered, declined or busy elsewhere. It returns null
 * if the signals stop first.
 */
package unnamed

import android.content.Context
import kotlinx.coroutines.CoroutineScope

class CallHangupWatcher(
    private val chatId: String,
    private val callId: String?,
    private val context: Context,
    completion: Continuation<Any?>?,
) : suspend (CoroutineScope) -> Boolean? {
    private val typeRegex = "\"type\"\\s*:\\s*\"(\\w+)\"".toRegex()

    override suspend fun invoke(scope: CoroutineScope): Boolean? {
        val session = DraririoRuntime.getSession()
        session.marmot.subscribeMessages(session.accountIdHex, chatId, 0u, listOf(25050uL)).use { subscription ->
            while (true) {
                val update = subscription.next() ?: return null
                val message = (update as? dev.ipf.marmotkit.MessageUpdateFfi.Message)?.received?.message ?: continue
                if (CallTypes.callIdRegex.find(message.plaintext)?.groupValues?.get(1) != callId) continue
                when (typeRegex.find(message.plaintext)?.groupValues?.get(1)) {
                    "bye" -> return true
                    "answer", "decline", "busy" -> return false
                }
            }
        }
    }
}
