/*
 * Mutable record of a group's message draft, its optional reply target, attachments and
 * millisecond timestamps.
 */
package dev.ipf.marmotkit

data class MessageDraftFfi (
    var groupIdHex: kotlin.String, 
    var content: kotlin.String, 
    var replyToMessageIdHex: kotlin.String?, 
    var mediaAttachments: List<MessageDraftAttachmentFfi>, 
    var createdAtMs: kotlin.Long, 
    var updatedAtMs: kotlin.Long
) {
    companion object
}
