/*
 * Holds the preview of one message as a data class with mutable fields, so equality, hashing,
 * toString and copy all cover every field, including the nullable sticker, attachment and
 * retention values.
 */
package dev.ipf.marmotkit

data class ChatListMessagePreviewFfi (
    var groupSystem: GroupSystemEventFfi?, 
    var messageIdHex: kotlin.String, 
    var sender: kotlin.String, 
    var senderDisplayName: kotlin.String?, 
    var plaintext: kotlin.String, 
    var contentTokens: MarkdownDocumentFfi, 
    var kind: kotlin.ULong, 
    var sticker: StickerRefFfi?, 
    var timelineAt: kotlin.ULong, 
    var retentionSeconds: kotlin.ULong?, 
    var retentionExpiresAt: kotlin.ULong?, 
    var deleted: kotlin.Boolean, 
    var deletionSource: DeletionSourceFfi, 
    var attachmentKind: ChatListAttachmentKindFfi?, 
    var attachmentCount: kotlin.UInt, 
    var deliveryState: ChatListMessageDeliveryStateFfi
) {
    
    /**
     * The empty companion object adds no state but gives the type a receiver that companion
     * extension functions can attach to.
     */
    companion object
}
