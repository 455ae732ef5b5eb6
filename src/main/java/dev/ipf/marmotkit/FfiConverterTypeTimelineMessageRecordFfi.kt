/*
 * Serializes a TimelineMessageRecordFfi to and from a byte buffer as one flat run of its 35
 * fields, each handled by the converter for that field's type. Strings, optionals, sequences and
 * nested records are delegated to those converters rather than encoded here. read rebuilds a
 * record from the buffer, allocationSize totals the bytes a record needs, and write emits the
 * fields. All three walk the fields in the same order, and the buffer holds no field names or
 * offsets, so that order alone decides which bytes belong to which field.
 */
package dev.ipf.marmotkit

import java.nio.ByteBuffer

/**
 * Stateless singleton: each call works only on its arguments and the buffer passed in.
 */
internal object FfiConverterTypeTimelineMessageRecordFfi: FfiConverterRustBuffer<TimelineMessageRecordFfi> {
    override fun read(buf: ByteBuffer): TimelineMessageRecordFfi {
        // Arguments are passed by position, so the nth value read becomes the nth constructor
        // parameter, and write's named list (clientToken first, then hasReports, poll and
        // messageIdHex, through historyImportProvenance last) shows which position is which. Each
        // read starts where the previous one left the buffer. Inserting, dropping or moving one
        // line therefore shifts every later field. direction, groupIdHex, sender and plaintext are
        // four consecutive plain strings, so reordering among them causes no type mismatch and
        // just puts the wrong text in each field.
        return TimelineMessageRecordFfi(
            FfiConverterOptionalString.read(buf),
            FfiConverterBoolean.read(buf),
            FfiConverterOptionalTypePollProjectionFfi.read(buf),
            FfiConverterString.read(buf),
            FfiConverterOptionalString.read(buf),
            FfiConverterOptionalULong.read(buf),
            FfiConverterOptionalULong.read(buf),
            FfiConverterOptionalULong.read(buf),
            FfiConverterString.read(buf),
            FfiConverterString.read(buf),
            FfiConverterString.read(buf),
            FfiConverterString.read(buf),
            FfiConverterTypeMarkdownDocumentFfi.read(buf),
            FfiConverterULong.read(buf),
            FfiConverterSequenceTypeMessageTagFfi.read(buf),
            FfiConverterOptionalTypeStickerRefFfi.read(buf),
            FfiConverterULong.read(buf),
            FfiConverterULong.read(buf),
            FfiConverterOptionalString.read(buf),
            FfiConverterOptionalTypeTimelineReplyPreviewFfi.read(buf),
            FfiConverterOptionalTypeTimelineThreadRefFfi.read(buf),
            FfiConverterOptionalString.read(buf),
            FfiConverterSequenceTypeMediaAttachmentOutcomeFfi.read(buf),
            FfiConverterOptionalTypeGroupSystemEventFfi.read(buf),
            FfiConverterOptionalTypeAgentItemFfi.read(buf),
            FfiConverterBoolean.read(buf),
            FfiConverterTypeTimelineReactionSummaryFfi.read(buf),
            FfiConverterOptionalTypeTimelineEditSummaryFfi.read(buf),
            FfiConverterBoolean.read(buf),
            FfiConverterTypeDeletionSourceFfi.read(buf),
            FfiConverterOptionalString.read(buf),
            FfiConverterOptionalString.read(buf),
            FfiConverterBoolean.read(buf),
            FfiConverterOptionalTypeHistoryImportSourceFfi.read(buf),
            FfiConverterOptionalTypeHistoryImportProvenanceFfi.read(buf),
        )
    }

    /**
     * Sums each field's own encoded size for this particular value, because strings, sequences,
     * optionals and nested records vary in length, so the caller can size a buffer before write.
     * Every field that write emits must be counted here, or a buffer sized from this total would
     * be too small.
     */
    override fun allocationSize(value: TimelineMessageRecordFfi) = (
            FfiConverterOptionalString.allocationSize(value.clientToken) +
            FfiConverterBoolean.allocationSize(value.hasReports) +
            FfiConverterOptionalTypePollProjectionFfi.allocationSize(value.poll) +
            FfiConverterString.allocationSize(value.messageIdHex) +
            FfiConverterOptionalString.allocationSize(value.sourceMessageIdHex) +
            FfiConverterOptionalULong.allocationSize(value.sourceEpoch) +
            FfiConverterOptionalULong.allocationSize(value.retentionSeconds) +
            FfiConverterOptionalULong.allocationSize(value.retentionExpiresAt) +
            FfiConverterString.allocationSize(value.`direction`) +
            FfiConverterString.allocationSize(value.groupIdHex) +
            FfiConverterString.allocationSize(value.`sender`) +
            FfiConverterString.allocationSize(value.plaintext) +
            FfiConverterTypeMarkdownDocumentFfi.allocationSize(value.contentTokens) +
            FfiConverterULong.allocationSize(value.`kind`) +
            FfiConverterSequenceTypeMessageTagFfi.allocationSize(value.tags) +
            FfiConverterOptionalTypeStickerRefFfi.allocationSize(value.sticker) +
            FfiConverterULong.allocationSize(value.timelineAt) +
            FfiConverterULong.allocationSize(value.receivedAt) +
            FfiConverterOptionalString.allocationSize(value.replyToMessageIdHex) +
            FfiConverterOptionalTypeTimelineReplyPreviewFfi.allocationSize(value.replyPreview) +
            FfiConverterOptionalTypeTimelineThreadRefFfi.allocationSize(value.thread) +
            FfiConverterOptionalString.allocationSize(value.mediaJson) +
            FfiConverterSequenceTypeMediaAttachmentOutcomeFfi.allocationSize(value.media) +
            FfiConverterOptionalTypeGroupSystemEventFfi.allocationSize(value.groupSystem) +
            FfiConverterOptionalTypeAgentItemFfi.allocationSize(value.agentItem) +
            FfiConverterBoolean.allocationSize(value.agentItemFirstEventMissing) +
            FfiConverterTypeTimelineReactionSummaryFfi.allocationSize(value.reactions) +
            FfiConverterOptionalTypeTimelineEditSummaryFfi.allocationSize(value.edit) +
            FfiConverterBoolean.allocationSize(value.deleted) +
            FfiConverterTypeDeletionSourceFfi.allocationSize(value.deletionSource) +
            FfiConverterOptionalString.allocationSize(value.deletedByMessageIdHex) +
            FfiConverterOptionalString.allocationSize(value.invalidationStatus) +
            FfiConverterBoolean.allocationSize(value.recipientConfirmed) +
            FfiConverterOptionalTypeHistoryImportSourceFfi.allocationSize(value.importedFrom) +
            FfiConverterOptionalTypeHistoryImportProvenanceFfi.allocationSize(value.historyImportProvenance)
    )

    /**
     * Emits the fields in exactly the order read consumes them, with no separators or field count,
     * so this list, the read list and the allocationSize list must be changed together.
     */
    override fun write(value: TimelineMessageRecordFfi, buf: ByteBuffer) {
            FfiConverterOptionalString.write(value.clientToken, buf)
            FfiConverterBoolean.write(value.hasReports, buf)
            FfiConverterOptionalTypePollProjectionFfi.write(value.poll, buf)
            FfiConverterString.write(value.messageIdHex, buf)
            FfiConverterOptionalString.write(value.sourceMessageIdHex, buf)
            FfiConverterOptionalULong.write(value.sourceEpoch, buf)
            FfiConverterOptionalULong.write(value.retentionSeconds, buf)
            FfiConverterOptionalULong.write(value.retentionExpiresAt, buf)
            FfiConverterString.write(value.`direction`, buf)
            FfiConverterString.write(value.groupIdHex, buf)
            FfiConverterString.write(value.`sender`, buf)
            FfiConverterString.write(value.plaintext, buf)
            // contentTokens is a whole nested MarkdownDocumentFfi written inline by its own
            // converter, so its bytes sit between plaintext and kind with no length prefix added
            // here.
            FfiConverterTypeMarkdownDocumentFfi.write(value.contentTokens, buf)
            FfiConverterULong.write(value.`kind`, buf)
            // tags is a list whose converter encodes however many elements it holds, so the
            // record's size and the position of sticker and every later field depend on the list's
            // length.
            FfiConverterSequenceTypeMessageTagFfi.write(value.tags, buf)
            FfiConverterOptionalTypeStickerRefFfi.write(value.sticker, buf)
            FfiConverterULong.write(value.timelineAt, buf)
            FfiConverterULong.write(value.receivedAt, buf)
            FfiConverterOptionalString.write(value.replyToMessageIdHex, buf)
            FfiConverterOptionalTypeTimelineReplyPreviewFfi.write(value.replyPreview, buf)
            FfiConverterOptionalTypeTimelineThreadRefFfi.write(value.thread, buf)
            FfiConverterOptionalString.write(value.mediaJson, buf)
            FfiConverterSequenceTypeMediaAttachmentOutcomeFfi.write(value.media, buf)
            FfiConverterOptionalTypeGroupSystemEventFfi.write(value.groupSystem, buf)
            FfiConverterOptionalTypeAgentItemFfi.write(value.agentItem, buf)
            FfiConverterBoolean.write(value.agentItemFirstEventMissing, buf)
            // reactions is a required nested summary. The edit field right after it is optional.
            FfiConverterTypeTimelineReactionSummaryFfi.write(value.reactions, buf)
            FfiConverterOptionalTypeTimelineEditSummaryFfi.write(value.edit, buf)
            // deleted and deletionSource are separate fields that are always both written, and
            // nothing here ties deletionSource's value to whether deleted is true.
            FfiConverterBoolean.write(value.deleted, buf)
            FfiConverterTypeDeletionSourceFfi.write(value.deletionSource, buf)
            FfiConverterOptionalString.write(value.deletedByMessageIdHex, buf)
            FfiConverterOptionalString.write(value.invalidationStatus, buf)
            FfiConverterBoolean.write(value.recipientConfirmed, buf)
            FfiConverterOptionalTypeHistoryImportSourceFfi.write(value.importedFrom, buf)
            // This is the last field, and the buffer position after it is where any following
            // value in the same buffer begins.
            FfiConverterOptionalTypeHistoryImportProvenanceFfi.write(value.historyImportProvenance, buf)
    }
}
