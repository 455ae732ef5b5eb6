/*
 * Checks a group's notification update for a pending call offer and decides how to react to it. An
 * offer is dropped when it has no call id, was already handled, or privacy settings forbid the
 * caller. A "busy" signal is sent back when a call service is already running. Otherwise the offer
 * goes to the registered in-app handler while the app is in the foreground, or else an
 * incoming-call notification is shown.
 */
package unnamed

import android.app.ActivityManager
import android.content.Context
import android.util.Log
import dev.ipf.marmotkit.NotificationUpdateFfi
import expo.modules.marmottest.DraririoCallService
import java.util.concurrent.CancellationException
import org.json.JSONObject

/** Check for a pending call offer and ring, or answer "busy" when already on a call. */
private suspend fun checkIncomingCall(update: NotificationUpdateFfi, appContext: Context) {
  try {
    val group = DraririoRuntime.getSession()

    val offer = CallSignals.findPendingOffer(group, update.groupIdHex)
    if (offer == null) {
      Log.i("DraririoCalls", "no ringing offer in ${update.groupIdHex.take(8)}")
      return
    }
    val callId = CallSignals.extractCallId(offer.plaintext) ?: return

    // The set's add returns false for an id already present, so the same offer rings at most once;
    // the id is recorded before the privacy check, so a blocked offer is not checked again either.
    if (!CallSignals.seenMessageIds.add(offer.messageIdHex)) return
    if (!PrivacyStore.canCallUser(group, update.groupIdHex, offer.sender)) {
      Log.i("DraririoCalls", "call not allowed to ring by privacy settings"); return
    }

    // Already on a call: answer "busy" instead of ringing.
    if (DraririoCallService.isRunning) {
      Log.i("DraririoCalls", "already on a call, answering busy")
      // quote adds the surrounding quotes and escapes the id, so a callId containing a quote
      // cannot break the JSON.
      val busy = """{"type":"busy","callId":${JSONObject.quote(callId)}}"""
      CallSignals.sendCallSignal(update.groupIdHex, busy)
      return
    }

    Log.i("DraririoCalls", "incoming call in ${update.groupIdHex}")

    // App in the foreground with a handler registered: hand the event over.
    val handler = CallSignals.handler
    if (handler != null) {
      val info = ActivityManager.RunningAppProcessInfo()
      ActivityManager.getMyMemoryState(info)
      // A registered handler alone is not enough; in the background the code falls through to the
      // notification.
      if (info.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
        handler(
          mapOf(
            "chatId" to update.groupIdHex,
            "senderId" to offer.sender,
            "content" to offer.plaintext,
          ),
        )
        return
      }
    }

    // Otherwise ring the user.
    CallNotifier.showIncomingCall(
      appContext,
      chatId = update.groupIdHex,
      callId = callId,
      callerName = GroupManager.resolveDisplayName(group, offer.sender),
      isVideo = offer.plaintext.contains("\"media\":\"video\""),
    )
  } catch (e: CancellationException) {
    // Rethrown so that coroutine cancellation propagates instead of being logged by the generic
    // catch below.
    throw e
  } catch (e: Exception) {
    Log.w("DraririoCalls", "could not check for an incoming call", e)
  }
}
