/*
 * Sends a text to a group through the account's marmot client, choosing a tagged, plain or reply
 * send.
 */
package unnamed

import dev.ipf.marmotkit.SendSummaryFfi

suspend fun sendMessageCoroutine(
    silent: Boolean,
    session: AccountSession,
    groupId: String,
    text: String,
    replyToId: String?
): SendSummaryFfi {return  if (silent) {
        session.marmot.sendTaggedText(
            session.accountIdHex,
            groupId,
            text,
            listOfNotNull(
                replyToId?.let { listOf("e", it) },
                replyToId?.let { listOf("q", it) },
                listOf("draririo-silent")
            )
        )
    } else if (replyToId == null) {
        session.marmot.sendText(session.accountIdHex, groupId, text)
    } else {
        session.marmot.replyToMessage(session.accountIdHex, groupId, replyToId, text)
    }}
