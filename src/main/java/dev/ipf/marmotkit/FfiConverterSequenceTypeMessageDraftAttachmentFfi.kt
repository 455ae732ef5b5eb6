/*
 * Converts List<MessageDraftAttachmentFfi> to and from a 4-byte element count followed by the elements in order.
 */
package dev.ipf.marmotkit

import java.nio.ByteBuffer

/**
 * This is a stateless singleton; every call works on the buffer passed in and moves its position
 * forward.
 */
public object FfiConverterSequenceTypeMessageDraftAttachmentFfi : FfiConverterRustBuffer<List<MessageDraftAttachmentFfi>> {
    override fun read(buf: ByteBuffer): List<MessageDraftAttachmentFfi> {
        val len = buf.getInt()
        // Each element read resumes at the position the previous one left.
        return List<MessageDraftAttachmentFfi>(len) {
            FfiConverterTypeMessageDraftAttachmentFfi.read(buf)
        }
    }

    override fun allocationSize(value: List<MessageDraftAttachmentFfi>): ULong {
        val sizeForLength = 4UL
        // Sizes are summed as ULong. An empty list yields 4; elements of 2 and 30 bytes yield 36.
        val sizeForItems = value.map { FfiConverterTypeMessageDraftAttachmentFfi.allocationSize(it) }.sum()
        return sizeForLength + sizeForItems
    }

    override fun write(value: List<MessageDraftAttachmentFfi>, buf: ByteBuffer) {
        buf.putInt(value.size)
        // The order here must match read so that indices line up after a round trip.
        value.iterator().forEach {
            FfiConverterTypeMessageDraftAttachmentFfi.write(it, buf)
        }
    }
}
