/*
 * Pairs an optional reference for follow-up local operations with the attachment's unsigned byte
 * count.
 */
package dev.ipf.marmotkit

// Result of a local attachment operation.
data class AttachmentLocalAssetFfi (
    // Reference for later local operations, if any.
    var `reference`: String?, 
    // Attachment byte count.
    var `byteCount`: kotlin.ULong
) {

    companion object
}
