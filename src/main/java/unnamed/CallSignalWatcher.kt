/*
 * Reads a message subscription until it ends and forwards each received message of one kind to a
 * callback as a map, marking whether the account sent it. The use block closes the subscription
 * however the loop ends.
 */
package unnamed

import android.util.Log
import dev.ipf.marmotkit.MessageUpdateFfi
import dev.ipf.marmotkit.MessagesSubscription
import java.util.concurrent.CancellationException

suspend fun watchCallSignals(
    subscription: MessagesSubscription,
    onMessage: (Map<String, Any?>) -> Unit,
    chatId: String,
    account: AccountSession,
) {
    subscription.use { sub ->
        try {
            while (true) {
                // A null from next means the stream is finished and ends the watch.
                val update = sub.next() ?: break
                if (update !is MessageUpdateFfi.Message) continue
                // Updates without a received part or message are skipped instead of ending the
                // loop.
                val received = update.received ?: continue
                val message = received.message ?: continue
                // only messages of kind 25050 are forwarded
                if (message.kind == 25050uL) {
                    onMessage(mapOf(
                        "chatId" to chatId,
                        "senderId" to message.sender,
                        "content" to message.plaintext,
                        "isMine" to (message.sender == account.accountIdHex),
                    ))
                }
            }
        } catch (e: CancellationException) {
            // Cancellation is rethrown so the broader catch below does not swallow it; other
            // failures are only logged.
            throw e
        } catch (e: Exception) {
            Log.w("DraririoCalls", "stopped watching for call signals", e)
        }
    }
}
