/*
 * Input for uploading one attachment as a named, typed byte payload.
 */
package dev.ipf.marmotkit

/**
 * Data-class equality compares plaintext by array reference, not contents.
 */
data class MediaUploadAttachmentRequestFfi (
    var `fileName`: kotlin.String, 
    var `mediaType`: kotlin.String, 
    var `plaintext`: kotlin.ByteArray, 
    var `dim`: kotlin.String?, 
    var `thumbhash`: kotlin.String?
) {
    companion object
}
