package dev.ipf.marmotkit

/**
 * Lists conditions a chat list entry can match, covering membership, unread, pinning, send status,
 * kind and muting.
 */
enum class ChatListConditionFfi {
    ACTIVE,
    ARCHIVED,
    LEFT,
    PENDING_INVITE,
    UNREAD,
    MANUAL_UNREAD,
    MENTION,
    PINNED,
    PENDING_LEAVE,
    DISBANDING,
    HAS_DRAFT,
    PENDING_SEND,
    FAILED_SEND,
    /**
     * DIRECT and GROUP share names with ChatConversationKindFfi values.
     */
    DIRECT,
    GROUP,
    MUTED;
    companion object
}
