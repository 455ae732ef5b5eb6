/*
 * Holds attachment bytes with a flag telling whether the local copy existed.
 */
package dev.ipf.marmotkit

// Local attachment bytes.
data class AttachmentLocalBytesFfi (
    // Whether the local attachment was available.
    var `available`: Boolean, 
    // Attachment bytes.
    var `bytes`: kotlin.ByteArray
) {

    companion object
}
