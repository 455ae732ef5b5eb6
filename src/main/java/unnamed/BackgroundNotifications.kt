/*
 * The notifications that arrive while the core catches up after a push wake: a notification
 * subscription is opened, the core collects for up to WAKE_WAIT_MS, and as many updates as it
 * reports are taken from the subscription. pullGroupSignals takes, once, what a new notification
 * subscription gets until PULL_WAIT_MS pass without another update.
 */
package unnamed

import dev.ipf.marmotkit.BackgroundNotificationCollectionFfi
import dev.ipf.marmotkit.Marmot
import dev.ipf.marmotkit.NotificationCollectionStatusFfi
import dev.ipf.marmotkit.NotificationUpdateFfi
import dev.ipf.marmotkit.NotificationWakeSourceFfi
import kotlinx.coroutines.withTimeoutOrNull

const val WAKE_WAIT_MS = 15000

suspend fun Marmot.backgroundNotifications(): BackgroundNotificationCollectionFfi =
    subscribeNotifications().use { subscription ->
        val collected = collectNotificationsAfterWake(WAKE_WAIT_MS.toUInt(), NotificationWakeSourceFfi.FCM_DATA_MESSAGE)
        val notifications = ArrayList<NotificationUpdateFfi>()
        while (notifications.size < collected) {
            notifications.add(subscription.next() ?: break)
        }
        BackgroundNotificationCollectionFfi(
            if (notifications.isEmpty()) NotificationCollectionStatusFfi.NO_DATA else NotificationCollectionStatusFfi.NEW_DATA,
            notifications,
            null
        )
    }

/** How long a pull waits for the next notification before it counts as all that was waiting. */
const val PULL_WAIT_MS = 200L

suspend fun Marmot.pullGroupSignals(): List<NotificationUpdateFfi> =
    subscribeNotifications().use { subscription ->
        val waiting = ArrayList<NotificationUpdateFfi>()
        while (true) waiting.add(withTimeoutOrNull(PULL_WAIT_MS) { subscription.next() } ?: break)
        waiting
    }
