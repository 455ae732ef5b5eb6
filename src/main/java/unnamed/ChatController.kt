/*
 * Chat operations of the signed-in account that the screens and the scheduled sends call: sending
 * a text (plain, as a reply, or silent), a sticker, the chat list as plain maps, disappearing
 * messages, leaving a chat and telling whether a message was sent silently.
 */
package unnamed

import dev.ipf.marmotkit.ChatConversationKindFfi
import dev.ipf.marmotkit.StickerRefFfi
import dev.ipf.marmotkit.TimelineMessageQueryFfi

object ChatController {
    /** Sends a text to the chat; an empty or missing reply id sends it as a new message. */
    suspend fun sendMessageWithSilence(groupId: String, text: String, replyToId: String?, silent: Boolean) {
        val session = DraririoRuntime.getSession()
        MarmotPushManager.retryWithBackoff {
            sendMessageCoroutine(silent, session, groupId, text, replyToId?.takeIf { it.isNotEmpty() })
        }
    }

    /** Sends the sticker named by its pack, short code and image hash. */
    suspend fun sendSticker(groupId: String, packCoordinate: String, shortcode: String, plaintextSha256: String) {
        val session = DraririoRuntime.getSession()
        MarmotPushManager.retryWithBackoff {
            session.marmot.sendSticker(
                session.accountIdHex,
                groupId,
                StickerRefFfi(packCoordinate, shortcode, plaintextSha256),
            )
        }
    }

    /** The account's chats, archived ones included: `{id, isDirect, isInvite}` each. */
    suspend fun loadChatList(): List<Map<String, Any?>> {
        val session = DraririoRuntime.getSession()
        return session.marmot.chatList(session.accountIdHex, true).map { row ->
            mapOf(
                "id" to row.groupIdHex,
                "isDirect" to (row.conversationKind == ChatConversationKindFfi.DIRECT),
                "isInvite" to row.pendingConfirmation,
            )
        }
    }

    /** Makes the chat's new messages disappear after the given number of seconds. */
    suspend fun setDisappearingTime(groupId: String, seconds: Long) {
        val session = DraririoRuntime.getSession()
        MarmotPushManager.retryWithBackoff { RetentionUpdateTask(session, groupId, seconds.toULong()).run() }
    }

    suspend fun leaveChat(groupId: String) {
        GroupManager.leaveGroup(DraririoRuntime.getSession(), groupId)
    }

    /** Whether the message carries the silent tag that sendMessageCoroutine adds to silent sends. */
    fun isSilentMessage(session: AccountSession, groupId: String, messageId: String): Boolean {
        val page = session.marmot.timelineMessages(
            session.accountIdHex,
            TimelineMessageQueryFfi(
                groupIdHex = groupId, search = null, sender = null, since = null, until = null,
                cursorGroupId = null, before = null, beforeMessageId = null, after = null,
                afterMessageId = null, limit = null,
            ),
        )
        val message = page.messages.firstOrNull { it.messageIdHex == messageId } ?: return false
        return message.tags.any { it.values.firstOrNull() == "draririo-silent" }
    }
}
