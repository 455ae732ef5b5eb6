/*
 * One typing send for a chat: a kind-4451 event from the session's account, carrying the
 * hide-last-seen tag when the account hides its last seen. MarmotPushManager.retryWithBackoff runs
 * it again while the account worker is busy.
 */
package unnamed

class PushRetryBlock(
    private val session: AccountSession,
    private val groupId: String,
    private val hideLastSeen: List<List<String>>,
) : suspend () -> Unit {
    override suspend fun invoke() {
        session.marmot.sendCustomEvent(session.accountIdHex, groupId, 4451uL, hideLastSeen, "")
    }
}
