/*
 * Holds per-attachment upload results plus an optional send summary.
 */
package dev.ipf.marmotkit

data class MediaUploadResultFfi (
    var `attachments`: kotlin.collections.List<MediaUploadAttachmentResultFfi>, 
    var `sent`: SendSummaryFfi?
) {
    companion object
}
