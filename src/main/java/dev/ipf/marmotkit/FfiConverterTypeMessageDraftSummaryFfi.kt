/*
 * Converts a draft summary to and from a byte buffer. The field order is group id, content,
 * optional reply target, attachment summaries, then the created and updated timestamps in
 * milliseconds. The layout matches the full draft converter except for the attachment element
 * type. read, allocationSize and write must keep that order in step.
 */
package dev.ipf.marmotkit

import java.nio.ByteBuffer

object FfiConverterTypeMessageDraftSummaryFfi : FfiConverterRustBuffer<MessageDraftSummaryFfi> {
    override fun read(buf: ByteBuffer): MessageDraftSummaryFfi = MessageDraftSummaryFfi(
        groupIdHex = FfiConverterString.read(buf),
        content = FfiConverterString.read(buf),
        replyToMessageIdHex = FfiConverterOptionalString.read(buf),
        mediaAttachments = FfiConverterSequenceTypeMessageDraftAttachmentSummaryFfi.read(buf),
        createdAtMs = FfiConverterLong.read(buf),
        updatedAtMs = FfiConverterLong.read(buf),
    )

    /**
     * Each field's size is summed in the same order that write uses, so the total is exactly the
     * number of bytes write will consume.
     */
    override fun allocationSize(value: MessageDraftSummaryFfi) = (
            FfiConverterString.allocationSize(value.groupIdHex) +
            FfiConverterString.allocationSize(value.content) +
            FfiConverterOptionalString.allocationSize(value.replyToMessageIdHex) +
            FfiConverterSequenceTypeMessageDraftAttachmentSummaryFfi.allocationSize(value.mediaAttachments) +
            FfiConverterLong.allocationSize(value.createdAtMs) +
            FfiConverterLong.allocationSize(value.updatedAtMs)
    )

    override fun write(value: MessageDraftSummaryFfi, buf: ByteBuffer) {
        FfiConverterString.write(value.groupIdHex, buf)
            FfiConverterString.write(value.content, buf)
            FfiConverterOptionalString.write(value.replyToMessageIdHex, buf)
            FfiConverterSequenceTypeMessageDraftAttachmentSummaryFfi.write(value.mediaAttachments, buf)
            FfiConverterLong.write(value.createdAtMs, buf)
            FfiConverterLong.write(value.updatedAtMs, buf)
    }
}
