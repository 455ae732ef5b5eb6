/*
 * Keeps a JSON file of messages to send later, each tagged with an account, group and time, and
 * keeps one AlarmManager broadcast set for the earliest queued time. Every read and write of the
 * file happens while holding sendLock. runLocked rewrites the queue and then refreshes the alarm.
 * claimLocked takes matching items out of the file before they are sent, so that two runs cannot
 * send the same item. processDueMessages and sendScheduledNow claim items and pass them to
 * sendDueMessages, which puts failures back in the queue. rescheduleAlarm takes the lock itself,
 * and a Mutex is not reentrant, so it must never be called while the lock is held.
 */
package unnamed

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import android.util.Log
import expo.modules.marmottest.ScheduledSendReceiver
import java.io.File
import java.util.UUID
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import org.json.JSONArray
import org.json.JSONObject

/**
 * Stores messages to be sent later.
 */
object ScheduledMessages {
    /**
     * Serialises each load, change and save of the queue file, so that two concurrent changes
     * cannot overwrite each other.
     */
    private val sendLock = Mutex()
    /**
     * With a SupervisorJob, one failing child coroutine does not cancel the others in this scope.
     */
    @JvmField
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    fun loadScheduledMessages(context: Context): List<Item> {
        val file = File(File(context.noBackupFilesDir, "draririo"), "scheduled-messages.json")
        if (!file.exists()) {
            return emptyList()
        }
        return try {
            // A missing or null replyToId reads back as an empty string, which takeIf turns into
            // null. This mirrors the empty string that saveScheduledMessages writes for null.
            val root = JSONArray(file.readText())
            (0 until root.length()).map { index ->
                val item = root.getJSONObject(index)
                Item(item.getString("id"), item.getString("account"), item.getString("groupId"),
                     item.getString("text"), item.optString("replyToId").takeIf { it.isNotEmpty() },
                     item.getLong("sendAt"))
            }
        } catch (error: Throwable) {
            // Any read or parse failure is logged and treated as an empty queue rather than
            // thrown.
            Log.e("DraririoScheduled", "scheduled messages could not be read", error)
            emptyList()
        }
    }

    private fun saveScheduledMessages(context: Context, items: List<Item>) {
        val root = JSONArray(items.map { item ->
            JSONObject()
                .put("id", item.id)
                .put("account", item.account)
                .put("groupId", item.groupId)
                .put("text", item.text)
                .put("replyToId", item.replyToId ?: "")
                .put("sendAt", item.sendAt)
        })
        val destination = File(File(context.noBackupFilesDir, "draririo"), "scheduled-messages.json")
        destination.parentFile?.mkdirs()
        // The JSON is first written to a .part file and then renamed over the destination, so a
        // reader never sees a half-written file. If the rename fails, check throws an
        // IllegalStateException.
        val partial = File(destination.parentFile, destination.name + ".part")
        partial.writeText(root.toString())
        check(partial.renameTo(destination)) { "Scheduled messages could not be saved" }
    }

    /** Validates the message and adds it to the queue. */
    suspend fun scheduleMessage(context: Context, groupId: String, text: String, replyToId: String, sendAt: Long) {
        val message = text.trim()
        require(message.isNotEmpty()) { "Please write a message" }
        // Both values are epoch milliseconds, and a time equal to now is rejected.
        require(sendAt > System.currentTimeMillis()) { "Please pick a time in the future" }
        val account = DraririoRuntime.getSession()
        // The id joins the creation time in milliseconds and a random UUID with a colon. An empty
        // replyToId is stored as "" and reloads as null.
        runLocked(context) { items ->
            items + Item("${System.currentTimeMillis()}:${UUID.randomUUID()}",
                         account.accountIdHex, groupId, message, replyToId, sendAt)
        }
    }

    /** Executes a file-backed mutation under the send lock and refreshes the next alarm. */
    suspend fun runLocked(context: Context, action: (List<Item>) -> List<Item>) {
        sendLock.withLock {
            withContext(Dispatchers.IO) {
                // The load, the action and the save all happen in one hold of the lock, so the
                // action always works on the current file contents.
                saveScheduledMessages(context, action(loadScheduledMessages(context)))
            }
        }
        // The alarm is refreshed after the lock is released, since it takes the lock itself.
        rescheduleAlarm(context)
    }

    /** Removes the matching messages from the queue under the send lock and returns them. */
    private suspend fun claimLocked(context: Context, predicate: (Item) -> Boolean): List<Item> =
        sendLock.withLock {
            withContext(Dispatchers.IO) {
                // Items matching the predicate are returned; the rest stay. The file is only
                // rewritten when at least one item matched.
                val (claimed, kept) = loadScheduledMessages(context).partition(predicate)
                if (claimed.isNotEmpty()) {
                    saveScheduledMessages(context, kept)
                }
                claimed
            }
        }

    suspend fun getScheduledForGroup(context: Context, groupId: String): List<Map<String, Any>> {
        val account = DraririoRuntime.getSession()
        // The lock stops a reader from seeing the file while it is being replaced. sendAt is
        // returned as a Double, sorted ascending.
        return sendLock.withLock { withContext(Dispatchers.IO) { loadScheduledMessages(context) } }
            .filter { it.account == account.accountIdHex && it.groupId == groupId }
            .sortedBy { it.sendAt }
            .map { item ->
                mapOf("id" to item.id, "text" to item.text, "sendAt" to item.sendAt.toDouble())
            }
    }

    suspend fun rescheduleAlarm(context: Context, holdMissedMessagesBriefly: Boolean = false) {
        // The earliest sendAt is taken across every account, not only the current session.
        val nextTime = sendLock.withLock { withContext(Dispatchers.IO) { loadScheduledMessages(context) } }
            .minOfOrNull { it.sendAt }
        val alarmManager = context.getSystemService(AlarmManager::class.java)!!
        // Request code 0 and the same Intent are used on every call, so each call replaces or
        // cancels the same single alarm.
        val intent = PendingIntent.getBroadcast(
            context,
            0,
            Intent(context, ScheduledSendReceiver::class.java),
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
        // Clear any previous alarm when the queue is empty.
        if (nextTime == null) {
            alarmManager.cancel(intent)
            return
        }
        // A retry fires no sooner than two minutes from now.
        val triggerTime = if (holdMissedMessagesBriefly) {
            // For example, an item due five minutes ago gives now plus 120000 ms, while an item
            // due in ten minutes keeps its own time.
            maxOf(nextTime, System.currentTimeMillis() + 120_000L)
        } else nextTime
        // canScheduleExactAlarms exists only from API 31 (S); below that, exact alarms need no
        // runtime grant.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S || alarmManager.canScheduleExactAlarms()) {
            alarmManager.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, triggerTime, intent)
        } else {
            // Without the exact-alarm permission, fall back to an inexact alarm.
            alarmManager.setAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, triggerTime, intent)
        }
    }

    suspend fun sendDueMessages(context: Context, due: List<Item>): Boolean {
        val unsent = mutableListOf<Item>()
        try {
            due.forEach { item ->
                try {
                    ChatController.sendMessageWithSilence(item.groupId, item.text,
                                                                   item.replyToId, false)
                    Log.i("DraririoScheduled", "scheduled message sent to ${item.groupId}")
                } catch (error: CancellationException) {
                    unsent.addAll(due.subList(due.indexOf(item), due.size))
                    throw error
                } catch (error: Exception) {
                    unsent.add(item)
                    Log.w("DraririoScheduled", "scheduled message not sent yet: ${error.message}")
                }
            }
        } finally {
            // Messages that were not sent go back into the queue.
            if (unsent.isNotEmpty()) {
                withContext(NonCancellable) { runLocked(context) { items -> items + unsent } }
            }
        }
        // Returns true when nothing failed, including for an empty list.
        return unsent.isEmpty()
    }

    /**
     * Called from an alarm. Returns false when a send failed (the alarm is then already set for
     * the retry) or when there is no session; true otherwise.
     */
    suspend fun processDueMessages(context: Context): Boolean {
        // Without a session nothing is sent.
        val account = try { DraririoRuntime.getSession() } catch (error: Throwable) { return false }
        // Only items of the signed-in account that are due now are claimed; other accounts' items
        // stay queued.
        val due = claimLocked(context) { it.account == account.accountIdHex && it.sendAt <= System.currentTimeMillis() }
        if (due.isEmpty()) return true
        // When some sends fail, runLocked has already reset the alarm to a past sendAt. The second
        // call moves it to at least two minutes ahead.
        val allSent = sendDueMessages(context, due)
        // Failed messages are back in the queue; retry them shortly.
        if (!allSent) rescheduleAlarm(context, holdMissedMessagesBriefly = true)
        return allSent
    }

    suspend fun sendScheduledNow(context: Context, id: String) {
        // Matches by id alone, whatever the item's account or sendAt. An unknown id claims
        // nothing, counts as all sent and just refreshes the alarm.
        val due = claimLocked(context) { it.id == id }
        val allSent = sendDueMessages(context, due)
        // On failure, the item is already back in the queue and the alarm already reset by
        // runLocked, so only the error is raised.
        if (allSent) rescheduleAlarm(context)
        else error("The message could not be sent. Check your connection and try again.")
    }
}
