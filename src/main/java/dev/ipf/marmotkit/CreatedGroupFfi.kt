/*
 * Result of creating a group: its hex identifier paired with the group's chat list row.
 */
package dev.ipf.marmotkit

data class CreatedGroupFfi (
    var `groupIdHex`: kotlin.String, 
    var `chatListRow`: ChatListRowFfi
    ) {
    
    companion object
}
