/*
 * Record ChatListRowFfi as the native side sends it; the fields are in wire order.
 */
package dev.ipf.marmotkit

/**
 * Holds what one chat list row shows for a group: pin, archive, lifecycle, disband and leave
 * state, title and avatar, last message preview, unread and mention counts, read markers and
 * times. As a data class with var fields, two rows are equal only when every field matches, and
 * any field can be reassigned after construction. Of the time fields only mutedUntilMs is a signed
 * Long; the rest are unsigned.
 */
data class ChatListRowFfi(
    var groupIdHex: String,
    var pinned: Boolean,
    var pinnedPosition: UInt?,
    var archived: Boolean,
    var pendingConfirmation: Boolean,
    var lifecycleState: GroupLifecycleStateFfi,
    var disbanding: Boolean,
    var disbandRequest: DisbandRequestFfi?,
    var title: String,
    var groupName: String,
    var avatarUrl: String?,
    var avatar: ChatListAvatarFfi?,
    var lastMessage: ChatListMessagePreviewFfi?,
    var unreadCount: ULong,
    var hasUnread: Boolean,
    var manuallyMarkedUnread: Boolean,
    var unreadMentionCount: ULong,
    var unreadMention: Boolean,
    var firstUnreadMessageIdHex: String?,
    var lastReadMessageIdHex: String?,
    var lastReadTimelineAt: ULong?,
    var conversationCreatedAt: ULong,
    var activitySortAt: ULong,
    var updatedAt: ULong,
    var selfMembership: SelfMembershipFfi,
    var conversationKind: ChatConversationKindFfi,
    var muted: Boolean,
    var mutedUntilMs: Long?,
    var leaveRequestPending: Boolean,
    var leaveRequestedAtMs: ULong?,
    var leaveBlocked: Boolean,
) {
    companion object
}
