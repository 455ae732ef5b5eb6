/*
 * Handles a push wake. It restores the runtime, fetches background notifications with retries,
 * shows alerts only for notifications not from the user, and then passes every notification, the
 * user's own included, to call handling. Failures other than cancellation are logged and
 * swallowed, so the wake throws only on cancellation.
 */
package unnamed

import android.util.Log
import expo.modules.marmottest.MarmotMessagingService
import java.util.concurrent.CancellationException

class MarmotWakeCoroutine(
  private val service: MarmotMessagingService,
  private val startTime: Long
) {
  suspend operator fun invoke() {
    try {
      val marmot = DraririoRuntime.restoreRuntime(service.applicationContext)
      if (marmot == null) {
        // App has never been opened on this phone yet, ignore the wake.
        Log.w("MarmotPush", "wake ignored, Draririo has not been opened on this phone yet")
        return
      }
      val notifications = MarmotPushManager.retryWithBackoff { marmot.backgroundNotifications() }

      Log.i(
        "MarmotPush",
        "collected: ${notifications.notifications.map { "${it.trigger} self=${it.isFromSelf}" }}"
      )
      for (update in notifications.notifications.filter { !it.isFromSelf }) {
        NotificationHelper.showAlert(service.applicationContext, update)
      }
      // Elapsed time is measured from the startTime given by the caller.
      Log.i(
        "MarmotPush",
        "wake handled, ${notifications.notifications.size} new after ${System.currentTimeMillis() - startTime}ms"
      )

      for (update in notifications.notifications) {
        CallSignals.handleNotification(service.applicationContext, update)
      }
    } catch (e: CancellationException) {
      throw e
    } catch (e: Exception) {
      Log.e("MarmotPush", "wake failed: ${e::class.simpleName}: ${e.message}")
    }
  }
}
