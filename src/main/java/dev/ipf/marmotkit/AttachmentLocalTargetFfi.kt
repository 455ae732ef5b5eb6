/*
 * Identifies one attachment by the message now holding it, the message it came from, and its index
 * there.
 */
package dev.ipf.marmotkit

// Attachment target for local attachment operations.
data class AttachmentLocalTargetFfi (
    // Current message id as hex.
    var `messageIdHex`: kotlin.String, 
    // Source message id as hex.
    var `sourceMessageIdHex`: kotlin.String, 
    // Attachment index within the source message.
    var `attachmentIndex`: kotlin.UInt
) {

    companion object
}
