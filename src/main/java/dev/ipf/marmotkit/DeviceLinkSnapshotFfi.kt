/*
 * Holds mutable device link state; newDevice is nullable, and omitted arguments default to not
 * stalled with no chat progress.
 */
package dev.ipf.marmotkit

// Point-in-time capture of the device link state and pending prompts.
data class DeviceLinkSnapshotFfi(
    var `newDevice`: NewDeviceLinkStateFfi?,
    var `prompts`: List<DeviceLinkPromptFfi>,
    var `moves`: List<DeviceGroupMoveViewFfi>,
    var `deviceGroupStalled`: kotlin.Boolean = false,
    var `chatProgress`: List<LinkChatProgressFfi> = listOf(),
) {
    companion object
}
