/*
 * Record PendingWelcomeDeliveryFfi as the native side sends it; the fields are in wire order.
 */
package dev.ipf.marmotkit

data class PendingWelcomeDeliveryFfi(
    var groupIdHex: String,
    var messageIdHex: String,
    var recipientHex: String,
    var recordedAt: ULong,
    var sizeClass: EventSizeClassFfi?,
) {
    companion object
}
