/*
 * Record MessageDraftSummaryFfi as the native side sends it; the fields are in wire order.
 */
package dev.ipf.marmotkit

data class MessageDraftSummaryFfi(
    var groupIdHex: String,
    var content: String,
    var replyToMessageIdHex: String?,
    var mediaAttachments: List<MessageDraftAttachmentSummaryFfi>,
    var createdAtMs: Long,
    var updatedAtMs: Long,
) {
    companion object
}
