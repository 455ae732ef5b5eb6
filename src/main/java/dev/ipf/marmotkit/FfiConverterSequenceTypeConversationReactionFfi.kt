/*
 * Converts List<ConversationReactionFfi> to and from a 4-byte element count followed by the elements in order.
 */
package dev.ipf.marmotkit

import java.nio.ByteBuffer

public object FfiConverterSequenceTypeConversationReactionFfi : FfiConverterRustBuffer<List<ConversationReactionFfi>> {
    override fun read(buf: ByteBuffer): List<ConversationReactionFfi> {
        // getInt consumes 4 bytes for the count and throws BufferUnderflowException on a short
        // buffer.
        val len = buf.getInt()
        // Reactions are read in ascending index order, each one starting where the last stopped,
        // and a negative count makes List throw IllegalArgumentException.
        return List<ConversationReactionFfi>(len) {
            FfiConverterTypeConversationReactionFfi.read(buf)
        }
    }

    override fun allocationSize(value: List<ConversationReactionFfi>): ULong {
        val sizeForLength = 4UL
        // Reactions of 4, 6 and 10 bytes need 4 + 20 = 24 bytes, and an empty list needs 4.
        val sizeForItems = value.map { FfiConverterTypeConversationReactionFfi.allocationSize(it) }.sum()
        return sizeForLength + sizeForItems
    }

    override fun write(value: List<ConversationReactionFfi>, buf: ByteBuffer) {
        buf.putInt(value.size)
        value.iterator().forEach {
            // Elements follow the count in list order, which is the order read consumes them.
            FfiConverterTypeConversationReactionFfi.write(it, buf)
        }
    }
}
