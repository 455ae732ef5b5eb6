/*
 * Record AttachmentEntryFfi as the native side sends it; the fields are in wire order.
 */
package dev.ipf.marmotkit

data class AttachmentEntryFfi(
    var messageIdHex: String,
    var sourceMessageIdHex: String,
    var sender: String,
    var timelineAt: ULong,
    var receivedAt: ULong,
    var sourceEpoch: ULong?,
    var category: AttachmentCategoryFfi,
    var role: AttachmentRoleFfi,
    var attachment: MediaAttachmentOutcomeFfi,
) {
    companion object
}
