/*
 * Maps the page-direction enum to and from a 4-byte int in a byte buffer, using ordinal plus one
 * on write and minus one on read.
 */
package dev.ipf.marmotkit

import java.nio.ByteBuffer

import unnamed.ErrorLogger

/**
 * @suppress
 */
public object FfiConverterTypeConversationPageDirectionFfi : FfiConverterRustBuffer<ConversationPageDirectionFfi> {
    override fun read(buf: ByteBuffer): ConversationPageDirectionFfi {
        return try {
            ConversationPageDirectionFfi.`entries`[buf.getInt() - 1]
        } catch (e: IndexOutOfBoundsException) {
            ErrorLogger.e("invalid enum value, something is very wrong!!", e)
        }
    }

    override fun allocationSize(value: ConversationPageDirectionFfi) = 4uL

    override fun write(value: ConversationPageDirectionFfi, buf: ByteBuffer) {
        // Because of the +1 offset, the first entry is written as 1, never 0.
        buf.putInt(value.ordinal + 1)
    }
}
