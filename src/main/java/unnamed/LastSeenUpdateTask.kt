/*
 * Sends the account's read receipt (kind 4452, naming the last inbound message) to the chat, with
 * the hide-last-seen tag when the account hides its last seen. LastSeenTracker launches it when an
 * inbound message is newer than the account's own latest receipt.
 */
package unnamed

import dev.ipf.marmotkit.TimelineMessageRecordFfi
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class LastSeenUpdateTask(
    private val session: AccountSession,
    private val chatId: String,
    private val hideTags: List<List<String>>,
    private val lastInbound: TimelineMessageRecordFfi,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
    @Suppress("UNUSED_PARAMETER") arity: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        MarmotPushManager.retryWithBackoff { session.sendReplyEventRequest(chatId, hideTags, lastInbound) }
    }
}
