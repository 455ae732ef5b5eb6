/*
 * Describes one received message: message and group ID strings, sender, content, tags, epoch and
 * timing fields as unsigned 64-bit values.
 */
package dev.ipf.marmotkit

/**
 * The text comes both as raw plaintext and as a markdown document, and the display name, sticker
 * and retention fields may be null.
 */
data class ReceivedMessageFfi (
    var `messageIdHex`: kotlin.String, 
    var `groupIdHex`: kotlin.String, 
    var `sender`: kotlin.String, 
    var `senderDisplayName`: kotlin.String?, 
    var `plaintext`: kotlin.String, 
    var `contentTokens`: MarkdownDocumentFfi, 
    var `kind`: kotlin.ULong, 
    var `tags`: List<MessageTagFfi>, 
    var `sticker`: StickerRefFfi?, 
    var `sourceEpoch`: kotlin.ULong, 
    var `retentionSeconds`: kotlin.ULong?, 
    var `retentionExpiresAt`: kotlin.ULong?, 
    var `recordedAt`: kotlin.ULong, 
    var `receivedAt`: kotlin.ULong
) {
    companion object
}
