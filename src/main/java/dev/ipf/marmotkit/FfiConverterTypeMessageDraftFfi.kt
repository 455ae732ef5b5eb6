/*
 * Converts a full message draft to and from a byte buffer, field by field in one fixed order:
 * group id, content, an optional reply target, the attachment list, then the created and updated
 * timestamps. read, allocationSize and write all follow that order, and each delegates to the
 * converter for its field's type.
 */
package dev.ipf.marmotkit

import java.nio.ByteBuffer

object FfiConverterTypeMessageDraftFfi : FfiConverterRustBuffer<MessageDraftFfi> {
    override fun read(buf: ByteBuffer): MessageDraftFfi = MessageDraftFfi(
        groupIdHex = FfiConverterString.read(buf),
        content = FfiConverterString.read(buf),
        replyToMessageIdHex = FfiConverterOptionalString.read(buf),
        mediaAttachments = FfiConverterSequenceTypeMessageDraftAttachmentFfi.read(buf),
        createdAtMs = FfiConverterLong.read(buf),
        updatedAtMs = FfiConverterLong.read(buf),
    )

    override fun allocationSize(value: MessageDraftFfi) = (
            FfiConverterString.allocationSize(value.groupIdHex) +
            FfiConverterString.allocationSize(value.content) +
            FfiConverterOptionalString.allocationSize(value.replyToMessageIdHex) +
            FfiConverterSequenceTypeMessageDraftAttachmentFfi.allocationSize(value.mediaAttachments) +
            FfiConverterLong.allocationSize(value.createdAtMs) +
            FfiConverterLong.allocationSize(value.updatedAtMs)
    )

    override fun write(value: MessageDraftFfi, buf: ByteBuffer) {
        FfiConverterString.write(value.groupIdHex, buf)
            FfiConverterString.write(value.content, buf)
            FfiConverterOptionalString.write(value.replyToMessageIdHex, buf)
            FfiConverterSequenceTypeMessageDraftAttachmentFfi.write(value.mediaAttachments, buf)
            FfiConverterLong.write(value.createdAtMs, buf)
            FfiConverterLong.write(value.updatedAtMs, buf)
    }
}
