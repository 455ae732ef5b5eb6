/*
 * Converts List<ChatListRowFfi> to and from a 4-byte element count followed by the elements in order.
 */
package dev.ipf.marmotkit

import java.nio.ByteBuffer

public object FfiConverterSequenceTypeChatListRowFfi : FfiConverterRustBuffer<List<ChatListRowFfi>> {
    override fun read(buf: ByteBuffer): List<ChatListRowFfi> {
        // getInt throws BufferUnderflowException if fewer than 4 bytes remain for the count.
        val len = buf.getInt()
        // Each index from 0 to len - 1 reads one row in sequence; len = 0 gives an empty list and
        // a negative len throws IllegalArgumentException.
        return List<ChatListRowFfi>(len) {
            FfiConverterTypeChatListRowFfi.read(buf)
        }
    }

    override fun allocationSize(value: List<ChatListRowFfi>): ULong {
        val sizeForLength = 4UL
        // An empty list needs 4 bytes, and rows of 40 and 24 bytes need 68.
        val sizeForItems = value.map { FfiConverterTypeChatListRowFfi.allocationSize(it) }.sum()
        return sizeForLength + sizeForItems
    }

    override fun write(value: List<ChatListRowFfi>, buf: ByteBuffer) {
        buf.putInt(value.size)
        value.iterator().forEach {
            FfiConverterTypeChatListRowFfi.write(it, buf)
        }
    }
}
