/*
 * Reads updates from the subscription until next() returns null, then returns. Only kind 25050
 * messages from other senders reach onSignal; other update types are skipped.
 */
package unnamed

import android.util.Log
import dev.ipf.marmotkit.MessageUpdateFfi
import dev.ipf.marmotkit.MessagesSubscription

private suspend fun runSignalReceiveLoop(
  subscription: MessagesSubscription,
  ownPubkey: String,
  onSignal: (String) -> Unit,
) {
  while (true) {
    when (val update = subscription.next()) {
      null -> return
      is MessageUpdateFfi.Message -> {
        // Call signals are MLS application messages (kind 25050).
        update.received?.message?.let { message ->
          if (message.kind == 25050UL && message.sender != ownPubkey) {
            Log.i(
              "MarmotCall",
              "received signal, ${message.plaintext.length} chars",
            )
            onSignal(message.plaintext)
          }
        }
      }
      else -> {}
    }
  }
}
