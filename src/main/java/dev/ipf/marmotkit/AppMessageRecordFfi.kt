/*
 * Holds one application message as plain data: its hex identifiers, direction, sender, plaintext
 * with parsed markdown tokens, tags, optional sticker, retention timing and an invalidated flag.
 */
package dev.ipf.marmotkit

data class AppMessageRecordFfi(
    var `messageIdHex`: kotlin.String, 
    var `direction`: kotlin.String, 
    var `groupIdHex`: kotlin.String, 
    var `sender`: kotlin.String, 
    var `plaintext`: kotlin.String, 
    var `contentTokens`: MarkdownDocumentFfi, 
    var `kind`: kotlin.ULong, 
    var `tags`: List<MessageTagFfi>, 
    var `sticker`: StickerRefFfi?, 
    var `sourceEpoch`: kotlin.ULong?, 
    var `retentionSeconds`: kotlin.ULong?, 
    var `retentionExpiresAt`: kotlin.ULong?, 
    var `recordedAt`: kotlin.ULong, 
    var `receivedAt`: kotlin.ULong, 
    var `invalidated`: kotlin.Boolean
) {
    
    /**
     * The companion is empty, but it lets companion extension functions be declared on this type.
     */
    companion object
}
