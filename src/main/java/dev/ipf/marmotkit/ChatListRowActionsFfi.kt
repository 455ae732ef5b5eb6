/*
 * Holds ten mutable flags, one per chat-list row action, each saying whether that action may be
 * offered; the empty companion object lets extensions attach.
 */
package dev.ipf.marmotkit

data class ChatListRowActionsFfi (
    var `canMarkRead`: kotlin.Boolean, 
    var `canMarkUnread`: kotlin.Boolean, 
    var `canPin`: kotlin.Boolean, 
    var `canUnpin`: kotlin.Boolean, 
    var `canMute`: kotlin.Boolean, 
    var `canUnmute`: kotlin.Boolean, 
    var `canArchive`: kotlin.Boolean, 
    var `canRestore`: kotlin.Boolean, 
    var `canStartLeave`: kotlin.Boolean, 
    var `canDeleteLocal`: kotlin.Boolean
) {
    companion object
}
