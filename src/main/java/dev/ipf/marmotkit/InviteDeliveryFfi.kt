/*
 * Describes one invite delivery to one recipient in one group. The invite id may be null, and the
 * device totals sit beside the per-device entry list.
 */
package dev.ipf.marmotkit

/**
 * One dispatched invite delivery to a recipient, with its state and
 * per-device delivery entries.
 */
data class InviteDeliveryFfi (
    var groupIdHex: kotlin.String,
    var recipientHex: kotlin.String,
    var inviteIdHex: kotlin.String?,
    var state: InviteDeliveryStateFfi,
    var deviceCount: kotlin.UInt,
    var acceptedDeviceCount: kotlin.UInt,
    /** Per-device delivery entries. */
    var devices: List<InviteDeviceDeliveryFfi>
) {
    companion object
}
