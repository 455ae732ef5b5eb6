/*
 * Lists the three reasons a chat can be closed to linked devices.
 */
package dev.ipf.marmotkit

enum class ChatClosedToLinkedDevicesReasonFfi {
    ACCOUNT_DEVICES_OFF,
    CHAT_RELAYS,
    DEVICE_LIMIT_REACHED;
    companion object
}
