/*
 * Converts List<ChatAttachmentUsageFfi> to and from a 4-byte element count followed by the elements in order.
 */
package dev.ipf.marmotkit

import java.nio.ByteBuffer

public object FfiConverterSequenceTypeChatAttachmentUsageFfi : FfiConverterRustBuffer<List<ChatAttachmentUsageFfi>> {
    override fun read(buf: ByteBuffer): List<ChatAttachmentUsageFfi> {
        // getInt consumes the 4-byte count and throws BufferUnderflowException if the buffer is
        // too short.
        val len = buf.getInt()
        // Each initializer call reads the next usage entry in index order, and a negative count is
        // rejected by the List constructor.
        return List<ChatAttachmentUsageFfi>(len) {
            FfiConverterTypeChatAttachmentUsageFfi.read(buf)
        }
    }

    override fun allocationSize(value: List<ChatAttachmentUsageFfi>): ULong {
        val sizeForLength = 4UL
        // An empty list needs 4 bytes, and entries of 10 and 14 bytes need 4 + 24 = 28.
        val sizeForItems = value.map { FfiConverterTypeChatAttachmentUsageFfi.allocationSize(it) }.sum()
        return sizeForLength + sizeForItems
    }

    override fun write(value: List<ChatAttachmentUsageFfi>, buf: ByteBuffer) {
        buf.putInt(value.size)
        value.iterator().forEach {
            FfiConverterTypeChatAttachmentUsageFfi.write(it, buf)
        }
    }
}
