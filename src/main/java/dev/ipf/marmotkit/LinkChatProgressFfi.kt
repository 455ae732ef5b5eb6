/*
 * Mutable value type reporting chat-linking progress for one slot; only closed has a default,
 * zero.
 */
package dev.ipf.marmotkit

/**
 * Progress of linking chats for a device slot.
 */
data class LinkChatProgressFfi (
      var `slotIdHex`: kotlin.String, 
      var `onNewDevice`: kotlin.Boolean, 
      var `total`: kotlin.UInt, 
      var `remaining`: kotlin.UInt, 
      var `closed`: kotlin.UInt = 0u
) {
    companion object
}
