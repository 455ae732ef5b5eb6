/*
 * Sends text to one conversation through the session's marmot under the session's account id, then
 * returns the send result or Unit depending on variant.
 */
package unnamed

class SendTextLambda(
    private val session: MarmotSession,
    private val conversationId: String,
    private val text: String,
    private val variant: Int
) {
    suspend fun invoke(): Any? {
        val marmot = session.marmot()
        val accountId = session.accountId
        val result = marmot.sendText(accountId, conversationId, text)
        // Variant 0 hands back the send result, the other variant only completes.
        return if (variant == 0) result else Unit
    }
}
