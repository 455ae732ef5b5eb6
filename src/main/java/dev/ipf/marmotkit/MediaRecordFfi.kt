/*
 * Describes one media attachment of a message, located by message id and attachment index, with
 * its reference, caption and timestamps.
 */
package dev.ipf.marmotkit

data class MediaRecordFfi (
    var `messageIdHex`: kotlin.String, 
    var `attachmentIndex`: kotlin.UInt, 
    var `direction`: kotlin.String, 
    var `groupIdHex`: kotlin.String, 
    var `sender`: kotlin.String, 
    var `reference`: MediaAttachmentReferenceFfi, 
    var `caption`: kotlin.String?, 
    var `recordedAt`: kotlin.ULong, 
    var `receivedAt`: kotlin.ULong
) {
    companion object
}
