/*
 * Encodes the open-mode enum as a 4-byte int equal to its ordinal plus one, and decodes by
 * subtracting one to index the entries list.
 */
package dev.ipf.marmotkit

import java.nio.ByteBuffer

import unnamed.ErrorLogger

/**
 * @suppress
 */
public object FfiConverterTypeConversationOpenModeFfi : FfiConverterRustBuffer<ConversationOpenModeFfi> {
    override fun read(buf: ByteBuffer): ConversationOpenModeFfi {
        return try {
            // A raw 0, or a value above the entry count, gives an out-of-range index and lands in
            // the catch.
            ConversationOpenModeFfi.`entries`[buf.getInt() - 1]
        } catch (e: IndexOutOfBoundsException) {
            ErrorLogger.e("invalid enum value, something is very wrong!!", e)
        }
    }

    override fun allocationSize(value: ConversationOpenModeFfi) = 4uL

    override fun write(value: ConversationOpenModeFfi, buf: ByteBuffer) {
        buf.putInt(value.ordinal + 1)
    }
}
