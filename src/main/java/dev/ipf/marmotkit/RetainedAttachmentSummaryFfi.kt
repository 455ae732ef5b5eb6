/*
 * Record RetainedAttachmentSummaryFfi as the native side sends it; the fields are in wire order.
 */
package dev.ipf.marmotkit

data class RetainedAttachmentSummaryFfi(
    var groupIdHex: String,
    var target: AttachmentLocalTargetFfi,
    var byteCount: ULong,
    var mediaType: String,
    var fileName: String,
    var receivedAt: ULong,
) {
    companion object
}
