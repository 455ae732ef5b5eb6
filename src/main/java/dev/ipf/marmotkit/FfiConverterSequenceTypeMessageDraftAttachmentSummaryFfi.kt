/*
 * Converts List<MessageDraftAttachmentSummaryFfi> to and from a 4-byte element count followed by the elements in order.
 */
package dev.ipf.marmotkit

import java.nio.ByteBuffer

/**
 * The element layout is left to FfiConverterTypeMessageDraftAttachmentSummaryFfi; this object only
 * adds the count and keeps elements in list order.
 */
public object FfiConverterSequenceTypeMessageDraftAttachmentSummaryFfi : FfiConverterRustBuffer<List<MessageDraftAttachmentSummaryFfi>> {
    override fun read(buf: ByteBuffer): List<MessageDraftAttachmentSummaryFfi> {
        val len = buf.getInt()
        // This uses the position left behind by the count read, so these calls must not be
        // reordered.
        return List<MessageDraftAttachmentSummaryFfi>(len) {
            FfiConverterTypeMessageDraftAttachmentSummaryFfi.read(buf)
        }
    }

    override fun allocationSize(value: List<MessageDraftAttachmentSummaryFfi>): ULong {
        val sizeForLength = 4UL
        // An empty list needs 4 bytes; one 40-byte element needs 44.
        val sizeForItems = value.map { FfiConverterTypeMessageDraftAttachmentSummaryFfi.allocationSize(it) }.sum()
        return sizeForLength + sizeForItems
    }

    override fun write(value: List<MessageDraftAttachmentSummaryFfi>, buf: ByteBuffer) {
        // putInt throws BufferOverflowException when fewer than 4 bytes remain.
        buf.putInt(value.size)
        value.iterator().forEach {
            FfiConverterTypeMessageDraftAttachmentSummaryFfi.write(it, buf)
        }
    }
}
