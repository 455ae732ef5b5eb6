/*
 * The notification of a background location session, on its own low-importance channel, with the
 * session's title and text.
 */
package unnamed

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import androidx.core.app.NotificationCompat
import expo.modules.location.next.locationForegroundService.BackgroundSessionOptions

object LocationNotifications {
    private const val CHANNEL_ID = "expo-location-background-session"

    @JvmStatic
    fun build(context: Context, options: BackgroundSessionOptions): Notification {
        // Registers the channel before each build; creating a channel whose id already exists
        // changes no importance. If the NotificationManager lookup yields null, no channel is made
        // and the notification still gets built with CHANNEL_ID.
        context.getSystemService(NotificationManager::class.java)?.createNotificationChannel(
            NotificationChannel(CHANNEL_ID, "Background location", NotificationManager.IMPORTANCE_LOW)
        )
        // The notification is posted on CHANNEL_ID at low importance, and setOngoing keeps the
        // user from swiping it away while the session runs.
        return NotificationCompat.Builder(context, CHANNEL_ID)
            .setSmallIcon(android.R.drawable.ic_menu_mylocation)
            .setContentTitle(options.notificationTitle)
            .setContentText(options.notificationBody)
            .setOngoing(true)
            .build()
    }
}
