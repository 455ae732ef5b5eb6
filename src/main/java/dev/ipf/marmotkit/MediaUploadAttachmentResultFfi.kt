/*
 * Pairs an uploaded attachment's reference with its encrypted size in bytes.
 */
package dev.ipf.marmotkit

data class MediaUploadAttachmentResultFfi (
    var `reference`: MediaAttachmentReferenceFfi, 
    var `encryptedSizeBytes`: kotlin.ULong
) {
    companion object
}
