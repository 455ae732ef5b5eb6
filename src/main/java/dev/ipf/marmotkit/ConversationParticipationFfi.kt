/*
 * Lists the participation states a conversation can hold.
 */
package dev.ipf.marmotkit

enum class ConversationParticipationFfi {
    
    PENDING_INVITATION,
    ACTIVE,
    LEAVING,
    LEFT,
    REMOVED,
    DISBANDED,
    UNAVAILABLE,
    DEVICE_REMOVED;
    companion object
}
