/*
 * Chat operations of the signed-in account that the screens and the scheduled sends call: sending
 * a text (plain, as a reply, or silent), a sticker, the chat list as plain maps, a chat's timeline
 * for its screen, disappearing messages, leaving a chat and telling whether a message was sent silently.
 */
package unnamed

import dev.ipf.marmotkit.ChatConversationKindFfi
import dev.ipf.marmotkit.StickerRefFfi
import dev.ipf.marmotkit.TimelineMessageQueryFfi
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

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

    /**
     * The account's chats, without those hidden (hideChat archives them in the core) and those
     * PrivacyStore.resolveChatVisibility finds HIDDEN: `{id, isDirect, isInvite, isRequest,
     * lastMessage}` each (isRequest for REQUESTS; lastMessage `{id, senderId, text, time}`, time in
     * seconds, or null), with the chat's markers from ChatSettingsStore.enrichChats.
     */
    suspend fun loadChatList(): List<Map<String, Any?>> {
        val session = DraririoRuntime.getSession()
        val chats = session.marmot.chatList(session.accountIdHex, false).mapNotNull { row ->
            val visibility = PrivacyStore.PRIVACY_STORE.resolveChatVisibility(session, row)
            if (visibility == ChatVisibility.HIDDEN) return@mapNotNull null
            mapOf(
                "id" to row.groupIdHex,
                "isDirect" to (row.conversationKind == ChatConversationKindFfi.DIRECT),
                "isInvite" to row.pendingConfirmation,
                "isRequest" to (visibility == ChatVisibility.REQUESTS),
                "lastMessage" to row.lastMessage?.let {
                    mapOf("id" to it.messageIdHex, "senderId" to it.sender, "text" to it.plaintext, "time" to it.timelineAt.toDouble())
                },
            )
        }
        return ChatSettingsStore.enrichChats(session, chats)
    }

    /**
     * What the chat screen shows: the chat's messages oldest first (without deleted ones, those
     * hidden on this phone and those up to the cleared mark), the other member's last seen in a
     * direct chat, who is typing (sender to expiry in ms), up to when the others have read
     * (seconds) and the pinned message's id; each message lists its photos. Opening the chat marks
     * it read and sends the account's read receipt.
     */
    suspend fun loadChatDetails(chatId: String): Map<String, Any?> {
        val session = DraririoRuntime.getSession()
        val records = session.marmot.timelineMessages(
            session.accountIdHex,
            TimelineMessageQueryFfi(
                groupIdHex = chatId, search = null, sender = null, since = null, until = null,
                cursorGroupId = null, before = null, beforeMessageId = null, after = null,
                afterMessageId = null, limit = null,
            ),
        ).messages
        val row = session.marmot.chatListRow(session.accountIdHex, chatId)
        val peerId = row?.let { PrivacyStore.PRIVACY_STORE.resolveOtherMember(session, it) }
        val clearedAt = ChatSettingsStore.getClearedAt(session, chatId)
        val hidden = ChatSettingsStore.getHiddenSettings(session, chatId)
        val messages = records
            .filter { it.kind == 9uL && !it.deleted && it.messageIdHex !in hidden && (clearedAt == null || it.timelineAt > clearedAt) }
            .sortedBy { it.timelineAt }
            .map { record ->
                mapOf(
                    "id" to record.messageIdHex,
                    "senderId" to record.sender,
                    "isMine" to (record.sender == session.accountIdHex),
                    "text" to record.plaintext,
                    "time" to record.timelineAt.toDouble(),
                    "replyToId" to record.replyToMessageIdHex,
                    "sticker" to record.sticker?.plaintextSha256,
                    "file" to MessageMediaUtils.buildAttachmentInfo(session, chatId, record),
                    "photos" to ChatMediaTransfer.findPhotoAttachments(record).map { photo ->
                        mapOf(
                            "sha256" to photo.plaintextSha256,
                            "dim" to photo.dim,
                            "mediaType" to photo.mediaType,
                            "thumbhash" to photo.thumbhash,
                            "uri" to ChatMediaTransfer.getPath(session, chatId, photo).takeIf { it.exists() }?.let { "file://${it.absolutePath}" },
                        )
                    },
                    "voice" to VoiceMessageHelper.buildVoiceMetadata(session, chatId, record),
                )
            }
        LastSeenTracker.handleIncomingMessage(session, chatId, records, 9uL)
        ChatSettingsStore.markRead(session, chatId)
        return mapOf(
            "id" to chatId,
            "name" to row?.title,
            "isDirect" to (row?.conversationKind == ChatConversationKindFfi.DIRECT),
            "messages" to messages,
            "presence" to LastSeenTracker.buildPresenceInfo(session, peerId, records, 9uL),
            "typing" to TimelineNotifier.getRecentSenderTimes(session, records),
            "readUpTo" to LastSeenTracker.findLatestTimestamp(session, records)?.toDouble(),
            "pin" to PlatformAdapter.findLatestPinText(records),
        )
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

    /**
     * The direct chat with the other account, as the core keeps direct chats: the existing one when
     * it can still be used, else a new one. Returns the chat id.
     */
    suspend fun openDirectChat(accountIdHex: String): String {
        val session = DraririoRuntime.getSession()
        val existing = session.marmot.existingDirectConversation(session.accountIdHex, accountIdHex)
        if (existing?.reusable == true) return existing.groupIdHex
        session.marmot.startDirectConversation(session.accountIdHex, accountIdHex)
        return session.marmot.existingDirectConversation(session.accountIdHex, accountIdHex)?.groupIdHex
            ?: error("No direct chat with $accountIdHex")
    }

    /**
     * Sends a message made of parts: each part is a text (a String) or a tag (a list of Strings),
     * so ["Hi", ["t", "topic"]] sends "Hi" tagged with ["t", "topic"].
     */
    suspend fun sendStructuredMessage(groupId: String, parts: List<Any?>) {
        val session = DraririoRuntime.getSession()
        val text = parts.filterIsInstance<String>().joinToString("\n")
        val tags = parts.filterIsInstance<List<*>>().map { tag -> tag.map { it.toString() } }
        MarmotPushManager.retryWithBackoff {
            session.marmot.sendCustomEvent(session.accountIdHex, groupId, 9uL, tags, text)
        }
    }

    /**
     * Reports the chat's member and admin counts to onStats now and again whenever a message
     * arrives in the chat, until the next subscribeGroupStats replaces the watch.
     */
    suspend fun subscribeGroupStats(groupId: String, onStats: (Map<String, Any?>) -> Unit) {
        val session = DraririoRuntime.getSession()
        synchronized(this) { groupStatsJob?.cancel() }
        val subscription = session.marmot.subscribeMessages(session.accountIdHex, groupId, 0u, emptyList())
        try { onStats(groupStats(session, groupId)) } catch (e: Throwable) { subscription.close(); throw e }
        synchronized(this) {
            groupStatsJob?.cancel()
            groupStatsJob = watchScope.launch {
                subscription.use { while (it.next() != null) onStats(groupStats(session, groupId)) }
            }
        }
    }

    private suspend fun groupStats(session: AccountSession, groupId: String): Map<String, Any?> {
        val members = session.marmot.groupMembers(session.accountIdHex, groupId)
        val admins = session.marmot.groupDetails(session.accountIdHex, groupId).group.admins
        return mapOf("chatId" to groupId, "members" to members.size, "admins" to admins.size)
    }

    /**
     * Hands the chat list to onChats as loadChatList gives it, now and again whenever the core's
     * chat-list subscription reports a change, until the next subscribeChatList replaces the watch.
     */
    suspend fun subscribeChatList(onChats: (List<Map<String, Any?>>) -> Unit) {
        val session = DraririoRuntime.getSession()
        synchronized(this) { chatListJob?.cancel() }
        val subscription = session.marmot.subscribeChatList(session.accountIdHex, true)
        try { onChats(loadChatList()) } catch (e: Throwable) { subscription.close(); throw e }
        synchronized(this) {
            chatListJob?.cancel()
            chatListJob = watchScope.launch {
                subscription.use { while (it.next() != null) onChats(loadChatList()) }
            }
        }
    }

    private val watchScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    private var groupStatsJob: Job? = null
    private var chatListJob: Job? = null
}
