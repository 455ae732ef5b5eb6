/*
 * Consumes one chat's message subscription and turns events from other members into callbacks. One
 * kind calls onTyping with no data. Another kind calls onTimed with a map of chat id, sender,
 * resolved name and an expiry time. run suspends until the stream ends or fails, and always closes
 * the subscription.
 */
package unnamed

import android.util.Log
import dev.ipf.marmotkit.MessageUpdateFfi
import dev.ipf.marmotkit.MessagesSubscription
import kotlinx.coroutines.CoroutineScope
import java.util.concurrent.CancellationException

class TypingWatcher(
    val subscription: MessagesSubscription,
    private val account: AccountSession,
    private val onTyping: () -> Unit,
    private val onTimed: (Map<String, Any?>) -> Unit,
    private val chatId: String
) {
    suspend fun run(scope: CoroutineScope) {
        subscription.use {
            try {
                while (true) {
                    // A null result means the subscription has finished, which ends run normally.
                    val next = it.next() ?: break
                    when (next) {
                        is MessageUpdateFfi.Message -> {
                            val message = next.received?.message
                            // Events sent by this account are ignored.
                            if (message != null && message.sender != account.accountIdHex) {
                                when (message.kind) {
                                    4452uL -> onTyping()
                                    4451uL -> {
                                        // The reported event stays valid for eight seconds.
                                        val until = (System.currentTimeMillis() + 8_000).toDouble()
                                        val sender = message.sender
                                        val name = GroupManager.resolveDisplayName(account, message.sender)
                                        onTimed(
                                            mapOf(
                                                "chatId" to chatId,
                                                "senderId" to sender,
                                                "name" to name,
                                                "until" to until
                                            )
                                        )
                                    }
                                }
                            }
                        }
                        else -> {}
                    }
                }
            } catch (e: CancellationException) {
                // Cancellation is rethrown so the surrounding coroutine still cancels. On the JVM
                // this is the same type that coroutines use for cancellation.
                throw e
            } catch (e: Exception) {
                // Any other failure is logged and ends watching quietly. The subscription is still
                // closed by use.
                Log.w("DraririoTyping", "stopped watching for typing", e)
            }
        }
    }
}
