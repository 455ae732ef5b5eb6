/*
 * Record ChatListDraftPreviewFfi as the native side sends it; the fields are in wire order.
 */
package dev.ipf.marmotkit

data class ChatListDraftPreviewFfi(
    var text: String,
    var textTruncated: Boolean,
    var attachmentCount: ULong,
    var attachmentKind: ChatListAttachmentKindFfi?,
) {
    companion object
}
