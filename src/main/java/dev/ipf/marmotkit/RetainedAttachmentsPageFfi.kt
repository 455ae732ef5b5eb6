/*
 * Record RetainedAttachmentsPageFfi as the native side sends it; the fields are in wire order.
 */
package dev.ipf.marmotkit

data class RetainedAttachmentsPageFfi(
    var attachments: List<RetainedAttachmentSummaryFfi>,
    var nextCursor: RetainedAttachmentsCursor?,
) {
    companion object
}
