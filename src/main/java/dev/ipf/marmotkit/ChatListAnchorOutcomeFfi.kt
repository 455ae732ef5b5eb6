/*
 * Describes where a chat list's anchor ended up: at the top, retained, recovered, or reset.
 */
package dev.ipf.marmotkit

sealed class ChatListAnchorOutcomeFfi {
    companion object
    /**
     * Top and Reset are data-less singletons, so match them by identity.
     */
    object Top : ChatListAnchorOutcomeFfi()
    
    /**
     * Retained and Recovered carry identical fields, a hex group id and an unsigned index, so only
     * the subclass tells them apart.
     */
    data class Retained (
        val groupIdHex: kotlin.String, 
        val index: kotlin.UInt
    ) : ChatListAnchorOutcomeFfi() {
        companion object
    }
    
    data class Recovered (
        val groupIdHex: kotlin.String, 
        val index: kotlin.UInt
    ) : ChatListAnchorOutcomeFfi() {
        companion object
    }
    
    object Reset : ChatListAnchorOutcomeFfi()
    
}
