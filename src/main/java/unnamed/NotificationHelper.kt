/*
 * Posts Android chat alerts for group updates from a marmot client. ensureChannel must run first:
 * it swaps the older channel for the high-importance one that both alert methods post to. It then
 * starts one background job that feeds each pulled update to showAlert, which drops updates that
 * fail permission, sender, privacy, mute or settings checks. Alerts are keyed on the group id
 * hash, so each conversation has one.
 */
package unnamed

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.util.Log

import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat

import dev.ipf.marmotkit.Marmot
import dev.ipf.marmotkit.NotificationUpdateFfi

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

object NotificationHelper {
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    /**
     * Holds the collection job; ensureChannel checks it so a second call while it runs does
     * nothing.
     */
    private var syncJob: Job? = null

    @JvmStatic
    fun showMissedCallAlert(context: Context, groupIdHex: String, name: String, isVideo: Boolean) {
        if (
            context.checkSelfPermission(android.Manifest.permission.POST_NOTIFICATIONS) !=
            PackageManager.PERMISSION_GRANTED
        ) {
            return
        }

        val deepLink = Uri.parse("draririo://conversation/$groupIdHex")
        // The request code from the group id hash keeps intents for different conversations apart,
        // and FLAG_UPDATE_CURRENT reuses and updates the one for the same conversation.
        val pendingIntent = PendingIntent.getActivity(
            context,
            groupIdHex.hashCode(),
            Intent(Intent.ACTION_VIEW, deepLink).setPackage(context.packageName),
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
        val notification = NotificationCompat.Builder(context, "chat-messages-v2")
            .setSmallIcon(android.R.drawable.sym_call_missed)
            .setContentTitle(name)
            .setContentText(if (isVideo) "Missed video call" else "Missed call")
            .setCategory(NotificationCompat.CATEGORY_MISSED_CALL)
            .setContentIntent(pendingIntent)
            .setAutoCancel(true)
            .build()
        // This is the same id showAlert uses for this group, so a missed-call alert and a message
        // alert replace each other.
        NotificationManagerCompat.from(context).notify(groupIdHex.hashCode(), notification)
    }

    suspend fun showAlert(context: Context, update: NotificationUpdateFfi) {
        if (
            context.checkSelfPermission(android.Manifest.permission.POST_NOTIFICATIONS) !=
            PackageManager.PERMISSION_GRANTED
        ) {
            Log.i("DraririoNotifications", "alert skipped: no notification permission")
            return
        }
        // Updates whose preview is the call marker get no message alert.
        if (update.previewText == "📞 Call") return
        val ownAccountId = runCatching { DraririoRuntime.getSession().accountIdHex }.getOrNull()
        if (ownAccountId == update.sender.accountIdHex) return
        if (!PrivacyStore.PRIVACY_STORE.isChatVisible(update.groupIdHex, update.sender.accountIdHex)) {
            Log.i("DraririoNotifications", "alert skipped: message request or blocked sender in ${update.groupIdHex}")
            return
        }
        val previewText = update.previewText
        // A muted chat still alerts when the preview counts as a mention.
        if (
            ChatSettingsStore.isMuted(update.groupIdHex) &&
            (!update.isMention)
        ) {
            Log.i("DraririoNotifications", "alert skipped: chat muted ${update.groupIdHex}")
            return
        }

        val deepLink = Uri.parse("draririo://conversation/${update.groupIdHex}")
        val pendingIntent = PendingIntent.getActivity(
            context,
            update.groupIdHex.hashCode(),
            Intent(Intent.ACTION_VIEW, deepLink).setPackage(context.packageName),
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
        val currentSession = runCatching { DraririoRuntime.getSession() }.getOrNull()
        // A missing or blank group name also counts as a private chat, which selects the
        // privateChats setting over groups.
        val isDm = update.isDm || update.groupName.isNullOrBlank()
        if (
            currentSession != null &&
            !ChatSettingsStore.isNotifyEnabled(currentSession, if (isDm) "privateChats" else "groups")
        ) {
            Log.i("DraririoNotifications", "alert skipped: ${if (isDm) "private chat" else "group"} alerts are off")
            return
        }
        // Defaults to showing text when no session exists; otherwise the showText setting decides.
        val showText = currentSession?.let { ChatSettingsStore.isNotifyEnabled(it, "showText") } ?: true
        // Messages the controller marks silent still post, but without sound or vibration; lookup
        // failures count as not silent.
        val silentAppMessage = currentSession?.let { session ->
            update.messageIdHex?.let { messageId ->
                runCatching {
                    ChatController.isSilentMessage(session, update.groupIdHex, messageId)
                }.getOrDefault(false)
            }
        } ?: false

        // Redact matching spans, then unwrap markup in three passes
        val contentText = if (showText && previewText != null) {
            var redacted = PreviewRedactor.redactedPattern.replace(previewText, "•••")
            // Each pass replaces a match with its second capture group, so markup nested up to
            // three levels deep is unwrapped.
            repeat(3) { redacted = PreviewRedactor.markupPattern.replace(redacted, "\$2") }
            redacted
        } else {
            "New message"
        }

        // The title falls back from the sender display name to a non-blank group name, then to the
        // app name.
        val notification = NotificationCompat.Builder(context, "chat-messages-v2")
            .setSmallIcon(android.R.drawable.ic_dialog_email)
            .setContentTitle(
                update.sender.displayName ?: update.groupName?.takeUnless { it.isBlank() } ?: "Draririo"
            )
            .setContentText(contentText)
            .setSilent(silentAppMessage)
            .setContentIntent(pendingIntent)
            .setAutoCancel(true)
            .build()
        NotificationManagerCompat.from(context).notify(update.groupIdHex.hashCode(), notification)
        Log.i("DraririoNotifications", "alert shown for ${update.groupIdHex}, trigger ${update.trigger}")
    }

    /**
     * Synchronized so two concurrent calls cannot both pass the active-job check and start two
     * collectors.
     */
    @Synchronized
    fun ensureChannel(context: Context, marmot: Marmot) {
        // Once the collector has ended, a later call recreates the channel and starts a new
        // collector.
        if (syncJob?.isActive == true) return
        val appContext = context.applicationContext
        val manager = appContext.getSystemService(NotificationManager::class.java)!!
        // Deletes the old channel id so that only the v2 channel, which the alerts post to,
        // remains.
        manager.deleteNotificationChannel("chat-messages")
        manager.createNotificationChannel(
            NotificationChannel(
                "chat-messages-v2",
                "Messages",
                NotificationManager.IMPORTANCE_HIGH
            ).apply {
                enableVibration(true)
                vibrationPattern = longArrayOf(0, 250, 120, 250)
            }
        )
        syncJob = scope.launch {
            // Updates are handled one after another, so a slow showAlert delays the next update.
            for (update in marmot.pullGroupSignals()) {
                showAlert(appContext, update)
            }
        }
    }
}
