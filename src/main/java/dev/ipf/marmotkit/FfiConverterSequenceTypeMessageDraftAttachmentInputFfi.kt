/*
 * Converts List<MessageDraftAttachmentInputFfi> to and from a 4-byte element count followed by the elements in order.
 */
package dev.ipf.marmotkit

import java.nio.ByteBuffer

public object FfiConverterSequenceTypeMessageDraftAttachmentInputFfi : FfiConverterRustBuffer<List<MessageDraftAttachmentInputFfi>> {
    override fun read(buf: ByteBuffer): List<MessageDraftAttachmentInputFfi> {
        val len = buf.getInt()
        // A negative count makes List() throw IllegalArgumentException before any element is read.
        // Otherwise, elements are read one after another from the current position.
        return List<MessageDraftAttachmentInputFfi>(len) {
            FfiConverterTypeMessageDraftAttachmentInputFfi.read(buf)
        }
    }

    override fun allocationSize(value: List<MessageDraftAttachmentInputFfi>): ULong {
        val sizeForLength = 4UL
        // For element sizes of 1, 2 and 3 bytes, the result is 4 + 6 = 10.
        val sizeForItems = value.map { FfiConverterTypeMessageDraftAttachmentInputFfi.allocationSize(it) }.sum()
        return sizeForLength + sizeForItems
    }

    override fun write(value: List<MessageDraftAttachmentInputFfi>, buf: ByteBuffer) {
        // The count is written before the elements so that read can size its list first.
        buf.putInt(value.size)
        value.iterator().forEach {
            FfiConverterTypeMessageDraftAttachmentInputFfi.write(it, buf)
        }
    }
}
