/*
 * Enumerates the causes that can be attached to a chat-list update. A consumer can tell apart a
 * brand-new group, an advanced, withdrawn or edited latest message, a removed conversation and a
 * full snapshot refresh. The remaining values mark per-conversation state changes such as archive,
 * mute, unread, pin order, membership or delivery progress. Every ChatListSubscriptionUpdateFfi
 * variant carries one of these values.
 */
package dev.ipf.marmotkit

/**
 * What caused a chat-list update.
 */
enum class ChatListUpdateTriggerFfi {
    /**
     * A latest message arrived for a group that was not previously listed.
     */
    NEW_GROUP,
    /**
     * A group's latest message advanced.
     */
    NEW_LAST_MESSAGE,
    /**
     * A previous latest message was withdrawn and a new latest is current.
     */
    LAST_MESSAGE_DELETED,
    /**
     * Archive state changed.
     */
    ARCHIVE_CHANGED,
    /**
     * Pending confirmation changed.
     */
    PENDING_CONFIRMATION_CHANGED,
    /**
     * Membership changed.
     */
    MEMBERSHIP_CHANGED,
    /**
     * Unread count changed.
     */
    UNREAD_CHANGED,
    /**
     * Manual unread flag changed.
     */
    MANUAL_UNREAD_CHANGED,
    /**
     * Mute state changed.
     */
    MUTE_CHANGED,
    /**
     * Conversation kind changed.
     */
    CONVERSATION_KIND_CHANGED,
    /**
     * Latest outgoing message delivery progress changed.
     */
    LATEST_MESSAGE_DELIVERY_CHANGED,
    /**
     * Pinned rank changed.
     */
    PIN_ORDER_CHANGED,
    /**
     * The snapshot was refreshed.
     */
    SNAPSHOT_REFRESH,
    /**
     * The conversation was removed from the list.
     */
    REMOVED,
    /**
     * Latest message content changed while remaining the current latest.
     */
    LAST_MESSAGE_CONTENT_CHANGED;

    companion object
}
