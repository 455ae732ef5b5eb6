/*
 * Describes a message quoted by a reply: ids, sender, text, parsed markdown, sticker or media,
 * deletion state, and optional thread and retention data.
 */
package dev.ipf.marmotkit

/**
 * Every property is a var, and the data class compares all of them, including the media list, in
 * equals and copy.
 */
public data class TimelineReplyPreviewFfi (
    var `messageIdHex`: kotlin.String, 
    var `replyToMessageIdHex`: kotlin.String?, 
    var `sender`: kotlin.String, 
    var `plaintext`: kotlin.String, 
    var `contentTokens`: MarkdownDocumentFfi, 
    var `kind`: kotlin.ULong, 
    var `sticker`: StickerRefFfi?, 
    var `mediaJson`: kotlin.String?, 
    var `media`: List<MediaAttachmentOutcomeFfi>, 
    var `deleted`: kotlin.Boolean, 
    var `deletionSource`: DeletionSourceFfi, 
    var `invalidationStatus`: kotlin.String?, 
    var `thread`: TimelineThreadRefFfi?, 
    /**
     * Optional retention duration in seconds.
     */
    var `retentionSeconds`: kotlin.ULong?, 
    /**
     * Optional expiry timestamp of the message.
     */
    var `retentionExpiresAt`: kotlin.ULong?
) {
    companion object
}
