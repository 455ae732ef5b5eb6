/*
 * Holds one timeline message as a flat record: identifiers, sender and text, nested values for
 * polls, reactions, edits, threads, media and agent items, and deletion and history-import state.
 */
package dev.ipf.marmotkit

/**
 * As a data class, equals, hashCode, toString and copy use every constructor property, so two
 * records are equal only when all fields match, nested lists such as tags and media included;
 * every property is a var, so a shared instance can be changed in place.
 */
data class TimelineMessageRecordFfi (
    var clientToken: kotlin.String?, 
    var hasReports: kotlin.Boolean, 
    var poll: PollProjectionFfi?, 
    var messageIdHex: kotlin.String, 
    var sourceMessageIdHex: kotlin.String?, 
    var sourceEpoch: kotlin.ULong?, 
    var retentionSeconds: kotlin.ULong?, 
    var retentionExpiresAt: kotlin.ULong?, 
    var direction: kotlin.String, 
    var groupIdHex: kotlin.String, 
    var sender: kotlin.String, 
    var plaintext: kotlin.String, 
    var contentTokens: MarkdownDocumentFfi, 
    var kind: kotlin.ULong, 
    var tags: List<MessageTagFfi>, 
    var sticker: StickerRefFfi?, 
    var timelineAt: kotlin.ULong, 
    var receivedAt: kotlin.ULong, 
    var replyToMessageIdHex: kotlin.String?, 
    var replyPreview: TimelineReplyPreviewFfi?, 
    var thread: TimelineThreadRefFfi?, 
    var mediaJson: kotlin.String?, 
    var media: List<MediaAttachmentOutcomeFfi>, 
    var groupSystem: GroupSystemEventFfi?, 
    var agentItem: AgentItemFfi?, 
    var agentItemFirstEventMissing: kotlin.Boolean, 
    var reactions: TimelineReactionSummaryFfi, 
    var edit: TimelineEditSummaryFfi?, 
    var deleted: kotlin.Boolean, 
    var deletionSource: DeletionSourceFfi, 
    var deletedByMessageIdHex: kotlin.String?, 
    var invalidationStatus: kotlin.String?, 
    var recipientConfirmed: kotlin.Boolean, 
    var importedFrom: HistoryImportSourceFfi?, 
    var historyImportProvenance: HistoryImportProvenanceFfi?
) {
    /**
     * The empty companion object gives a receiver on which extension functions can be declared for
     * the type itself.
     */
    companion object
}
