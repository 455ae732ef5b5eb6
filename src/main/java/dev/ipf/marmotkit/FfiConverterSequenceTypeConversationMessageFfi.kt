/*
 * Converts List<ConversationMessageFfi> to and from a 4-byte element count followed by the elements in order.
 */
package dev.ipf.marmotkit

import java.nio.ByteBuffer

public object FfiConverterSequenceTypeConversationMessageFfi : FfiConverterRustBuffer<List<ConversationMessageFfi>> {
    override fun read(buf: ByteBuffer): List<ConversationMessageFfi> {
        // Reading the 4-byte count moves buf to the first message.
        val len = buf.getInt()
        // Each index from 0 to len - 1 reads the next message in order, continuing where the
        // previous one ended; count 0 gives an empty list and a negative count throws
        // IllegalArgumentException.
        return List<ConversationMessageFfi>(len) {
            FfiConverterTypeConversationMessageFfi.read(buf)
        }
    }

    override fun allocationSize(value: List<ConversationMessageFfi>): ULong {
        val sizeForLength = 4UL
        // Messages of 50 and 30 bytes need 4 + 80 = 84 bytes, and an empty list needs 4.
        val sizeForItems = value.map { FfiConverterTypeConversationMessageFfi.allocationSize(it) }.sum()
        return sizeForLength + sizeForItems
    }

    override fun write(value: List<ConversationMessageFfi>, buf: ByteBuffer) {
        buf.putInt(value.size)
        value.iterator().forEach {
            FfiConverterTypeConversationMessageFfi.write(it, buf)
        }
    }
}
