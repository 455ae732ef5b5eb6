/*
 * Converts List<ChatListFilterNodeFfi> to and from a 4-byte element count followed by the elements in order.
 */
package dev.ipf.marmotkit

import java.nio.ByteBuffer

public object FfiConverterSequenceTypeChatListFilterNodeFfi : FfiConverterRustBuffer<List<ChatListFilterNodeFfi>> {
    override fun read(buf: ByteBuffer): List<ChatListFilterNodeFfi> {
        // The 4-byte count is read first, advancing buf to the first node.
        val len = buf.getInt()
        // Nodes are read in ascending index order, with each read starting where the last one
        // ended, so the list keeps the encoded order; a negative count throws
        // IllegalArgumentException.
        return List<ChatListFilterNodeFfi>(len) {
            FfiConverterTypeChatListFilterNodeFfi.read(buf)
        }
    }

    override fun allocationSize(value: List<ChatListFilterNodeFfi>): ULong {
        val sizeForLength = 4UL
        // Nodes of 3, 5 and 8 bytes need 4 + 16 = 20 bytes.
        val sizeForItems = value.map { FfiConverterTypeChatListFilterNodeFfi.allocationSize(it) }.sum()
        return sizeForLength + sizeForItems
    }

    override fun write(value: List<ChatListFilterNodeFfi>, buf: ByteBuffer) {
        buf.putInt(value.size)
        value.iterator().forEach {
            FfiConverterTypeChatListFilterNodeFfi.write(it, buf)
        }
    }
}
