/*
 * Record PresentedChatListSnapshotFfi as the native side sends it; the fields are in wire order.
 */
package dev.ipf.marmotkit

data class PresentedChatListSnapshotFfi(
    var rows: List<PresentedChatRowFfi>,
    var presentationVersion: PresentationVersionFfi,
) {
    companion object
}
