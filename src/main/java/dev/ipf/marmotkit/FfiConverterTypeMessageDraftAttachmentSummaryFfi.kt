/*
 * Converts an attachment summary to and from a byte buffer. read decodes id, fileName, mediaType
 * and plaintextSize in that fixed order, and write emits the same four fields in the same order.
 * allocationSize adds up the encoded size of each field, so a buffer sized by it fits exactly what
 * write produces.
 */
package dev.ipf.marmotkit

import java.nio.ByteBuffer

object FfiConverterTypeMessageDraftAttachmentSummaryFfi : FfiConverterRustBuffer<MessageDraftAttachmentSummaryFfi> {
    override fun read(buf: ByteBuffer): MessageDraftAttachmentSummaryFfi = MessageDraftAttachmentSummaryFfi(
        id = FfiConverterString.read(buf),
        fileName = FfiConverterString.read(buf),
        mediaType = FfiConverterString.read(buf),
        plaintextSize = FfiConverterULong.read(buf),
    )

    override fun allocationSize(value: MessageDraftAttachmentSummaryFfi) = (
            FfiConverterString.allocationSize(value.id) +
            FfiConverterString.allocationSize(value.fileName) +
            FfiConverterString.allocationSize(value.mediaType) +
            FfiConverterULong.allocationSize(value.plaintextSize)
    )

    /**
     * If a field is added, reordered or removed here, read and allocationSize must change the same
     * way, or later fields will be decoded from the wrong bytes.
     */
    override fun write(value: MessageDraftAttachmentSummaryFfi, buf: ByteBuffer) {
        FfiConverterString.write(value.id, buf)
            FfiConverterString.write(value.fileName, buf)
            FfiConverterString.write(value.mediaType, buf)
            FfiConverterULong.write(value.plaintextSize, buf)
    }
}
