/*
 * Keeps one message-subscription collector running, limits push requests per group, and works out
 * which senders are still typing. subscribeToMessages cancels any earlier job, opens a
 * subscription on the current session and runs a TypingWatcher on it on a shared IO scope. sendNotificationFor
 * records the request time before handing a PushRetryBlock to MarmotPushManager.
 */
package unnamed

import dev.ipf.marmotkit.MessagesSubscription
import dev.ipf.marmotkit.TimelineMessageRecordFfi
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import java.util.concurrent.ConcurrentHashMap

/**
 * Minimum gap, per group id, between two push requests; a call that arrives sooner is dropped, not
 * queued.
 */
private const val PUSH_RETRY_DELAY_MS = 6000L
private const val TYPING_TIMEOUT_SECONDS = 8L

object TimelineNotifier {

  val scope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
  var subscriptionJob: Job? = null
  val lastRequestTimes = ConcurrentHashMap<String, Long>()

  suspend fun subscribeToMessages(
    groupHex: String,
    onMessages: (Map<String, Any?>) -> Unit,
    callback: () -> Unit,
  ) {
    // The previous collector job is cancelled before a new subscription is opened, so only the
    // latest call's stream keeps being collected.
    synchronized(this) {
      subscriptionJob?.cancel()
      subscriptionJob = null
    }

    val session = DraririoRuntime.getSession()

    val subscription: MessagesSubscription = session.marmot.subscribeMessages(
      session.accountIdHex,
      groupHex,
      0u,
      listOf(4451uL, 4452uL),
    )

    val newJob = scope.launch {
      TypingWatcher(subscription, session, callback, onMessages, groupHex).run(this)
    }
    synchronized(this) {
      subscriptionJob?.cancel()
      subscriptionJob = newJob
    }
  }

  suspend fun sendNotificationFor(groupIdHex: String) {
    val now = System.currentTimeMillis()
    val last = lastRequestTimes[groupIdHex]

    // Example: last request at 10000 ms and now 14000 ms gives 4000 < 6000, so the call returns
    // without pushing; at 16000 ms it goes ahead.
    if (last != null && now - last < PUSH_RETRY_DELAY_MS) {
      return
    }

    // Update the request time optimistically
    lastRequestTimes[groupIdHex] = now

    val appSession = DraririoRuntime.getSession()
    val hideLastSeen = LastSeenTracker.checkHideLastSeen(appSession)

    MarmotPushManager.retryWithBackoff(
      PushRetryBlock(
        session = appSession,
        groupId = groupIdHex,
        hideLastSeen = hideLastSeen
      )
    )
  }

  // Maps each sender with a recent typing event newer than their latest message
  // to the time (in milliseconds) at which that typing indicator expires.
  fun getRecentSenderTimes(session: AccountSession, timelineItems: List<TimelineMessageRecordFfi>): Map<String, Double> {

    val now = System.currentTimeMillis() / 1000L

    val latestTimesFromItems = timelineItems
      .asSequence()
      .filter { it.kind == 9uL }
      .groupBy { it.sender }
      .mapValues { (_, messages) -> messages.maxOf { it.timelineAt } }

    val typingFromReactions = timelineItems
      .asSequence()
      .filter { it.kind == 4451uL && it.sender != session.accountIdHex && !it.deleted }
      .groupBy { it.sender }
      .mapValues { (_, messages) -> messages.maxOf { it.timelineAt } }

    // Example: now is 1000 s, the sender's latest kind 4451 record is at 995 and latest kind 9
    // record at 990; 5 ≤ 8 and 995 > 990 keep the sender, whose expiry becomes (995 + 8) × 1000 =
    // 1003000.0. A sender with no kind 9 record is compared against 0.
    val typingPubkeys = typingFromReactions.filter { (pubkey, timestamp) ->
      val isRecent = now - timestamp.toLong() <= TYPING_TIMEOUT_SECONDS
      val isNewerThanMessage = timestamp > (latestTimesFromItems[pubkey] ?: 0uL)
      isRecent && isNewerThanMessage
    }.keys

    val nextTimes = mutableMapOf<String, ULong>()
    for (pubkey in typingPubkeys) {
      typingFromReactions[pubkey]?.let { nextTimes[pubkey] = it }
    }

    return nextTimes.mapValues { (_, timestamp) ->
      ((timestamp.toLong() + TYPING_TIMEOUT_SECONDS) * 1000L).toDouble()
    }
  }
}
