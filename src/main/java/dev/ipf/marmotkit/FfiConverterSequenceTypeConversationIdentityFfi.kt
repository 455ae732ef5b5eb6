/*
 * Converts List<ConversationIdentityFfi> to and from a 4-byte element count followed by the elements in order.
 */
package dev.ipf.marmotkit

import java.nio.ByteBuffer

public object FfiConverterSequenceTypeConversationIdentityFfi : FfiConverterRustBuffer<List<ConversationIdentityFfi>> {
    override fun read(buf: ByteBuffer): List<ConversationIdentityFfi> {
        // The buffer must hold at least 4 bytes here, or getInt throws BufferUnderflowException.
        val len = buf.getInt()
        // The initializer is invoked in ascending index order, consuming one identity per call, so
        // list order matches the encoded order; a negative len throws IllegalArgumentException.
        return List<ConversationIdentityFfi>(len) {
            FfiConverterTypeConversationIdentityFfi.read(buf)
        }
    }

    override fun allocationSize(value: List<ConversationIdentityFfi>): ULong {
        val sizeForLength = 4UL
        // An empty list needs 4 bytes, and identities of 6 and 9 bytes need 4 + 15 = 19.
        val sizeForItems = value.map { FfiConverterTypeConversationIdentityFfi.allocationSize(it) }.sum()
        return sizeForLength + sizeForItems
    }

    override fun write(value: List<ConversationIdentityFfi>, buf: ByteBuffer) {
        buf.putInt(value.size)
        value.iterator().forEach {
            FfiConverterTypeConversationIdentityFfi.write(it, buf)
        }
    }
}
