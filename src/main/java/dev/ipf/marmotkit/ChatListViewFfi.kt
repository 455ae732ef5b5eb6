/*
 * Names the fixed, system-defined views that a chat-list query can select from, split by archive
 * state, unread state and active membership.
 */
package dev.ipf.marmotkit

/**
 * System-owned conversation views.
 */
enum class ChatListViewFfi {
    /**
     * Active, not-archived conversations.
     */
    CHATS,
    /**
     * Active, not-archived conversations currently marked unread.
     */
    UNREAD,
    /**
     * Conversations archived by the user.
     */
    ARCHIVED,
    /**
     * Local membership is inactive because the user left or was removed.
     */
    LEFT;

    companion object
}
