/*
 * Encodes the anchor kind enum as a four-byte integer holding its ordinal plus one.
 */
package dev.ipf.marmotkit

import java.nio.ByteBuffer

import unnamed.ErrorLogger

public object FfiConverterTypeConversationAnchorKindFfi : FfiConverterRustBuffer<ConversationAnchorKindFfi> {
    override fun read(buf: ByteBuffer) = try {
        // A tag outside 1..entries.size is logged through ErrorLogger.e, and then the `!!` throws
        // NullPointerException.
        ConversationAnchorKindFfi.entries[buf.getInt() - 1]
    } catch (e: IndexOutOfBoundsException) {
        ErrorLogger.e("invalid enum value, something is very wrong!!", e)
        null
    }!!

    override fun allocationSize(value: ConversationAnchorKindFfi) = 4UL

    override fun write(value: ConversationAnchorKindFfi, buf: ByteBuffer) {
        buf.putInt(value.ordinal + 1)
    }
}
