/*
 * Record PresentedChatListUpdateFfi as the native side sends it; the fields are in wire order.
 */
package dev.ipf.marmotkit

data class PresentedChatListUpdateFfi(
    var subscriptionGeneration: String,
    var sequence: ULong,
    var snapshot: PresentedChatListSnapshotFfi,
) {
    companion object
}
