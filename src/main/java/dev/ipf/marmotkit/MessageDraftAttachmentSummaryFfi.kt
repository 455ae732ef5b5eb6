/*
 * Mutable record giving an attachment's id, name, media type and plaintext byte size.
 */
package dev.ipf.marmotkit

data class MessageDraftAttachmentSummaryFfi (
    var id: kotlin.String, 
    var fileName: kotlin.String, 
    var mediaType: kotlin.String, 
    var plaintextSize: kotlin.ULong
) {
    companion object
}
