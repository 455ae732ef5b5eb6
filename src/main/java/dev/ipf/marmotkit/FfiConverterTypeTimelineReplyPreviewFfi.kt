package dev.ipf.marmotkit

import java.nio.ByteBuffer

public object FfiConverterTypeTimelineReplyPreviewFfi: FfiConverterRustBuffer<TimelineReplyPreviewFfi> {
    override fun read(buf: ByteBuffer): TimelineReplyPreviewFfi {
        // Arguments bind by position, so this order must match both the constructor's parameter
        // order and the order write uses below.
        return TimelineReplyPreviewFfi(
            FfiConverterString.read(buf),
            FfiConverterOptionalString.read(buf),
            FfiConverterString.read(buf),
            FfiConverterString.read(buf),
            FfiConverterTypeMarkdownDocumentFfi.read(buf),
            FfiConverterULong.read(buf),
            FfiConverterOptionalTypeStickerRefFfi.read(buf),
            FfiConverterOptionalString.read(buf),
            FfiConverterSequenceTypeMediaAttachmentOutcomeFfi.read(buf),
            FfiConverterBoolean.read(buf),
            FfiConverterTypeDeletionSourceFfi.read(buf),
            FfiConverterOptionalString.read(buf),
            FfiConverterOptionalTypeTimelineThreadRefFfi.read(buf),
            FfiConverterOptionalULong.read(buf),
            FfiConverterOptionalULong.read(buf),
        )
    }

    /**
     * Sums the sizes of the fields. Strings, optionals, sequences and the markdown document give
     * sizes that depend on their content, so the total differs from value to value.
     */
    override fun allocationSize(value: TimelineReplyPreviewFfi) = (
            FfiConverterString.allocationSize(value.messageIdHex) +
            FfiConverterOptionalString.allocationSize(value.replyToMessageIdHex) +
            FfiConverterString.allocationSize(value.sender) +
            FfiConverterString.allocationSize(value.plaintext) +
            FfiConverterTypeMarkdownDocumentFfi.allocationSize(value.contentTokens) +
            FfiConverterULong.allocationSize(value.kind) +
            FfiConverterOptionalTypeStickerRefFfi.allocationSize(value.sticker) +
            FfiConverterOptionalString.allocationSize(value.mediaJson) +
            FfiConverterSequenceTypeMediaAttachmentOutcomeFfi.allocationSize(value.media) +
            FfiConverterBoolean.allocationSize(value.deleted) +
            FfiConverterTypeDeletionSourceFfi.allocationSize(value.deletionSource) +
            FfiConverterOptionalString.allocationSize(value.invalidationStatus) +
            FfiConverterOptionalTypeTimelineThreadRefFfi.allocationSize(value.thread) +
            FfiConverterOptionalULong.allocationSize(value.retentionSeconds) +
            FfiConverterOptionalULong.allocationSize(value.retentionExpiresAt)
    )

    /**
     * Only the field encodings are written, one after another. The reader must already know this
     * layout to split the bytes back into fields.
     */
    override fun write(value: TimelineReplyPreviewFfi, buf: ByteBuffer) {
        FfiConverterString.write(value.messageIdHex, buf)
        FfiConverterOptionalString.write(value.replyToMessageIdHex, buf)
        FfiConverterString.write(value.sender, buf)
        FfiConverterString.write(value.plaintext, buf)
        FfiConverterTypeMarkdownDocumentFfi.write(value.contentTokens, buf)
        FfiConverterULong.write(value.kind, buf)
        FfiConverterOptionalTypeStickerRefFfi.write(value.sticker, buf)
        FfiConverterOptionalString.write(value.mediaJson, buf)
        FfiConverterSequenceTypeMediaAttachmentOutcomeFfi.write(value.media, buf)
        FfiConverterBoolean.write(value.deleted, buf)
        FfiConverterTypeDeletionSourceFfi.write(value.deletionSource, buf)
        FfiConverterOptionalString.write(value.invalidationStatus, buf)
        FfiConverterOptionalTypeTimelineThreadRefFfi.write(value.thread, buf)
        // retentionSeconds goes before retentionExpiresAt. Both use the same converter, so if
        // their order were swapped in only one method, the two values would be exchanged on read
        // without any error.
        FfiConverterOptionalULong.write(value.retentionSeconds, buf)
        FfiConverterOptionalULong.write(value.retentionExpiresAt, buf)
    }
}
