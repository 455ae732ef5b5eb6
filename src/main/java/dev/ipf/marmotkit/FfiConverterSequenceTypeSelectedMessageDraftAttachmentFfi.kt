/*
 * Converts List<SelectedMessageDraftAttachmentFfi> to and from a 4-byte element count followed by the elements in order.
 */
package dev.ipf.marmotkit

import java.nio.ByteBuffer

public object FfiConverterSequenceTypeSelectedMessageDraftAttachmentFfi : FfiConverterRustBuffer<List<SelectedMessageDraftAttachmentFfi>> {
    override fun read(buf: ByteBuffer): List<SelectedMessageDraftAttachmentFfi> {
        // The length prefix is decoded as a signed Int, so a value at or above 2^31 reads as
        // negative, and the List constructor throws IllegalArgumentException.
        val len = buf.getInt()
        return List<SelectedMessageDraftAttachmentFfi>(len) {
            FfiConverterTypeSelectedMessageDraftAttachmentFfi.read(buf)
        }
    }

    override fun allocationSize(value: List<SelectedMessageDraftAttachmentFfi>): ULong {
        val sizeForLength = 4UL
        // map builds a temporary list of per-element sizes before sum adds them. Attachments of 30
        // and 45 bytes give 4 + 75 = 79.
        val sizeForItems = value.map { FfiConverterTypeSelectedMessageDraftAttachmentFfi.allocationSize(it) }.sum()
        return sizeForLength + sizeForItems
    }

    override fun write(value: List<SelectedMessageDraftAttachmentFfi>, buf: ByteBuffer) {
        buf.putInt(value.size)
        value.iterator().forEach {
            FfiConverterTypeSelectedMessageDraftAttachmentFfi.write(it, buf)
        }
    }
}
