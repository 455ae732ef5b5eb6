/*
 * Holds a conversation's read state, with unread and mention counts as unsigned longs.
 */
package dev.ipf.marmotkit

data class ConversationOpenReadStateFfi (
    var `initialized`: kotlin.Boolean, 
    var `lastReadMessageIdHex`: kotlin.String?, 
    var `lastReadTimelineAt`: kotlin.ULong?, 
    var `manuallyMarkedUnread`: kotlin.Boolean, 
    var `unreadCount`: kotlin.ULong, 
    var `unreadMentionCount`: kotlin.ULong, 
    var `firstUnreadMessageIdHex`: kotlin.String?
) {
    companion object
}
