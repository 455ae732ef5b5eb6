/*
 * Watches a ringing call until it ends: about once a second it reads the chat's recent call signals
 * and looks at the first one that ends this call. A "bye" from the caller means the caller hung up
 * before anyone answered (true); an answer, decline or busy, from either side, means the call ended
 * without being missed (false). The ringing task runs it under its timeout, which cancels it.
 */
package unnamed

import android.content.Context
import dev.ipf.marmotkit.TimelineMessageQueryFfi
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class CallHangupWatcher(
    private val chatId: String,
    private val callId: String?,
    private val context: Context,
    completion: Continuation<Any?>?,
) : suspend (CoroutineScope) -> Boolean? {
    override suspend fun invoke(scope: CoroutineScope): Boolean? {
        val session = DraririoRuntime.getSession()
        val query = TimelineMessageQueryFfi(chatId, null, null, null, null, 0u, false, null, null, null, null, null, 60u)
        while (true) {
            delay(1000)
            val page = MarmotPushManager.retryWithBackoff { session.marmot.timelineMessages(session.accountIdHex, query) }
            val ending = CallSignals.groupEventsByCall(session, page.messages)[callId]?.firstOrNull() ?: continue
            return ending["type"] == "bye" && ending["isMine"] == false
        }
    }
}
