/*
 * Data holder pairing a transfer status with a boolean newly-queued flag.
 */
package dev.ipf.marmotkit

data class AutomaticAttachmentRequestFfi (
    var `status`: AttachmentTransferStatusFfi, 
    var `newlyQueued`: kotlin.Boolean
) {
    companion object
}
