/*
 * Builds call history from timeline messages of kind 25050 in direct chats, sends ring and
 * call-signal messages, finds unanswered incoming offers, and keeps one live call subscription per
 * group. Call identity comes either from a tag or from the call-id regex applied to the message
 * plaintext. The history scan first groups answer, bye, decline and busy events by call id, then
 * buildCallPayload attaches that list to each call marker. All reads and sends go through
 * MarmotPushManager.retryWithBackoff. Coroutines run on one shared IO scope whose SupervisorJob
 * keeps one failed child from cancelling the rest.
 */
package unnamed

import android.content.Context
import android.util.Log
import dev.ipf.marmotkit.NotificationUpdateFfi
import dev.ipf.marmotkit.TimelineMessageQueryFfi
import dev.ipf.marmotkit.TimelineMessageRecordFfi
import java.util.concurrent.ConcurrentHashMap
import kotlin.math.abs
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

object CallSignals {

    // ---- signal types and parsing ----

    private val typeRegex = "\"type\"\\s*:\\s*\"([a-z]+)\"".toRegex()
    /**
     * Only matches the four reply and ending types, so offers never appear in grouped history.
     */
    private val signalTypeRegex = "\"type\"\\s*:\\s*\"(answer|bye|decline|busy)\"".toRegex()

    // ---- subscription infrastructure ----

    private val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())

    /**
     * Keyed by group id. subscribeCalls cancels the old job before storing a new one, so each
     * group has at most one watcher.
     */
    private val activeJobs = ConcurrentHashMap<String, Job>()

    /**
     * Marked volatile so an assignment from one thread is seen by readers on other threads; a
     * plain static field, so that CallBridgeAction's kind 18 sets it from Java.
     */
    @Volatile
    @JvmField
    var handler: CallBridgeAction? = null

    // ---- call history scanning ----

    fun buildCallPayload(
        ev: TimelineMessageRecordFfi,
        allEvents: List<TimelineMessageRecordFfi>,
        eventsByCallId: Map<String, List<Map<String, Any?>>>,
    ): Map<String, Any?>? {
        // Takes the second tag value when the first is "draririo-call". Otherwise, a phone "Call"
        // marker borrows the id of the same sender's offer within 10 seconds. For example, with
        // the marker at 1000 and offers at 992 and 1005, the offer at 1005 wins at distance 5.
        val callIdFromTag = ev.tags.find { tag -> tag.values.firstOrNull() == "draririo-call" }?.values?.getOrNull(1)
            ?: if (ev.plaintext == "\uD83D\uDCDE Call") {
                val offer = allEvents.filter { c ->
                    c.kind == 25050uL && c.sender == ev.sender && c.plaintext.contains("\"type\":\"offer\"") &&
                        abs((c.timelineAt - ev.timelineAt).toLong()) <= 10L
                }.minByOrNull { abs((it.timelineAt - ev.timelineAt).toLong()) }
                (if (offer != null) extractCallId(offer.plaintext) else null)
            } else null
        // Messages that yield no call id return null, and the caller skips them.
        val callId = callIdFromTag ?: return null

        // The call counts as video if any offer with this id anywhere in the list declares video
        // media.
        val isVideo = allEvents.any { c ->
            c.kind == 25050uL && c.plaintext.contains("\"type\":\"offer\"") &&
                extractCallId(c.plaintext) == callId && c.plaintext.contains("\"media\":\"video\"")
        }
        // A call with no recorded replies still gets an empty events list.
        val events = eventsByCallId[callId] ?: emptyList()
        return mapOf("callId" to callId, "isVideo" to isVideo, "events" to events)
    }

    /**
     * Reads the last 300 messages of each direct, non-invite chat and emits one entry per call
     * message. It returns the newest 100 across all chats.
     */
    suspend fun loadRecentMessages(): List<Map<String, Any?>> {
        val session = DraririoRuntime.getSession()
        val rawChats = ChatController.loadChatList()
        val results = mutableListOf<Map<String, Any?>>()

        for (chat in rawChats) {
            // The cast throws if a chat map lacks a String id.
            if (chat["isDirect"] != true || chat["isInvite"] == true) continue
            val groupId = chat["id"] as String
            val query = TimelineMessageQueryFfi(groupId, null, null, null, null, 0u, false, null, null, null, null, null, 300u)
            val page = MarmotPushManager.retryWithBackoff {
                session.marmot.timelineMessages(session.accountIdHex, query)
            }
            val events = page.messages
            val eventsByCall = groupEventsByCall(session, events)

            for (ev in events) {
                if (ev.deleted) continue
                val payload = buildCallPayload(ev, events, eventsByCall) ?: continue
                val isMine = ev.direction == "sent" || ev.sender == session.accountIdHex
                results.add(payload + mapOf("chat" to chat, "isMine" to isMine, "time" to ev.timelineAt.toDouble()))
            }
        }

        // Entries with no Double time sort as 0.0 and so end up last.
        return results.sortedByDescending { it["time"] as? Double ?: 0.0 }.take(100)
    }

    // Plaintexts of recent call events in the group that were sent by others.
    suspend fun recentIncomingSignals(groupId: String): List<String> {
        val session = DraririoRuntime.getSession()
        val query = TimelineMessageQueryFfi(groupId, null, null, null, null, 0u, false, null, null, null, null, null, 60u)
        val page = MarmotPushManager.retryWithBackoff {
            session.marmot.timelineMessages(session.accountIdHex, query)
        }
        // Now is in seconds. The 45-second window on both sides also admits messages stamped
        // slightly ahead of the local clock.
        val now = System.currentTimeMillis() / 1000
        return page.messages
            .filter { ev ->
                ev.kind == 25050uL && ev.sender != session.accountIdHex && !ev.deleted &&
                    (now - ev.timelineAt.toLong()) in -45L..45L
            }
            .sortedBy { it.timelineAt }
            .map { it.plaintext }
    }

    // ---- call lifecycle ----

    suspend fun sendRing(groupId: String, callId: String) {
        // The ring message body is the bare call id.
        val session = DraririoRuntime.getSession()
        val t0 = System.currentTimeMillis()
        MarmotPushManager.retryWithBackoff {
            session.marmot.sendCustomEventRequest(session.accountIdHex, groupId, callId)
        }
        // The logged time includes any retries.
        Log.i("DraririoCalls", "ring message sent in ${System.currentTimeMillis() - t0} ms")
    }

    suspend fun findPendingOffer(session: AccountSession, groupId: String): TimelineMessageRecordFfi? {
        val query = TimelineMessageQueryFfi(groupId, null, null, null, null, 0u, false, null, null, null, null, null, 60u)
        val page = MarmotPushManager.retryWithBackoff {
            session.marmot.timelineMessages(session.accountIdHex, query)
        }
        val now = System.currentTimeMillis() / 1000
        // Only call events within 45 seconds of now are considered, both for offers and for
        // endings.
        val recentCallEvents = page.messages.filter { ev -> ev.kind == 25050uL && !ev.deleted && (now - ev.timelineAt.toLong()) in -45L..45L }
        val callEvents = recentCallEvents.filter { ev -> CallTypes.endingTypes.any { ev.plaintext.contains("\"type\":\"$it\"") } }
        // An offer whose id cannot be parsed gives null, which is never in this set, so it stays
        // pending.
        val endedCallIds = callEvents.mapNotNull { extractCallId(it.plaintext) }.toSet()
        val pendingOffers = recentCallEvents.filter { ev ->
            ev.sender != session.accountIdHex &&
                ev.plaintext.contains("\"type\":\"offer\"") &&
                extractCallId(ev.plaintext) !in endedCallIds
        }
        // If several offers are pending, the one with the latest timelineAt is returned.
        return pendingOffers.maxByOrNull { it.timelineAt }
    }

    fun extractCallId(text: String): String? = CallTypes.callIdRegex.find(text)?.groupValues?.get(1)

    suspend fun sendCallSignal(groupId: String, json: String) {
        // Oversized signals are rejected before any session lookup or send.
        if (json.length > 20_000) {
            throw IllegalArgumentException("Call signal too large")
        }
        val session = DraririoRuntime.getSession()
        val t0 = System.currentTimeMillis()
        MarmotPushManager.retryWithBackoff {
            session.marmot.sendCustomEventRequest(session.accountIdHex, groupId, json)
        }
        val type = typeRegex.find(json)?.groupValues?.getOrNull(1)
        Log.i("DraririoCalls", "call signal $type sent in ${System.currentTimeMillis() - t0} ms")
    }

    suspend fun subscribeCalls(groupId: String, callback: CallBridgeAction) {
        // Cancelling the previous job first makes repeated calls replace the watcher rather than
        // stack watchers.
        activeJobs.remove(groupId)?.cancel()
        val session = DraririoRuntime.getSession()
        // The subscription filters to kind 25050 only.
        val sub = session.marmot.subscribeMessages(session.accountIdHex, groupId, 0u, listOf(25050uL))
        activeJobs.put(groupId, scope.launch(start = CoroutineStart.ATOMIC) { watchCallSignals(sub, { callback.invoke(it) }, groupId, session) })?.cancel()
    }

    // ---- helpers ----

    suspend fun awaitReply(session: AccountSession, groupId: String): TimelineMessageRecordFfi? {
        // Tries four times and waits 700 ms after each miss, including the last, so it waits at
        // most 2.8 s before returning null.
        repeat(4) {
            val reply = findPendingOffer(session, groupId)
            if (reply != null) return reply
            kotlinx.coroutines.delay(700)
        }
        return null
    }

    /**
     * A concurrent key set, so coroutines on IO threads can add and check ids without extra
     * locking.
     */
    val seenMessageIds = ConcurrentHashMap.newKeySet<String>()

    // ---- event processing ----

    fun handleNotification(context: Context, update: NotificationUpdateFfi) {
        // Notifications from this account are ignored.
        if (update.isFromSelf) return
        // The launched work keeps the application context rather than the caller's context.
        val appContext = context.applicationContext
        scope.launch { checkIncomingCall(update, appContext) }
    }

    fun groupEventsByCall(
        session: AccountSession,
        events: List<TimelineMessageRecordFfi>,
    ): LinkedHashMap<String, MutableList<Map<String, Any?>>> {
        // Sorting by time first makes each call's event list chronological.
        val callEvents = events.filter { it.kind == 25050uL && !it.deleted }.sortedBy { it.timelineAt }
        val pairs = callEvents.mapNotNull { ev ->
            val type = signalTypeRegex.find(ev.plaintext)?.groupValues?.getOrNull(1) ?: return@mapNotNull null
            val callId = extractCallId(ev.plaintext) ?: return@mapNotNull null
            Pair(callId, mapOf("type" to type, "isMine" to (ev.sender == session.accountIdHex), "time" to ev.timelineAt.toDouble()))
        }
        // LinkedHashMap keeps call ids in the order of their first event. For example, bye for B
        // at 5 and answer for A at 7 give the key order B, A.
        val eventsByCallId = pairs.groupByTo(
            LinkedHashMap<String, MutableList<Map<String, Any?>>>(),
            { it.first },
            { it.second },
        )
        return eventsByCallId
    }
}
