/*
 * Converts the participation enum to a fixed 4-byte int and back; decoding indexes the entries
 * with the stored value minus one.
 */
package dev.ipf.marmotkit

import java.nio.ByteBuffer

import unnamed.ErrorLogger

/**
 * @suppress
 */
public object FfiConverterTypeConversationParticipationFfi : FfiConverterRustBuffer<ConversationParticipationFfi> {
    override fun read(buf: ByteBuffer): ConversationParticipationFfi {
        return try {
            // For example, a stored 2 selects `entries[1]`, while a stored 0 gives index -1 and
            // reaches the catch.
            ConversationParticipationFfi.`entries`[buf.getInt() - 1]
        } catch (e: IndexOutOfBoundsException) {
            ErrorLogger.e("invalid enum value, something is very wrong!!", e)
        }
    }

    override fun allocationSize(value: ConversationParticipationFfi) = 4uL

    override fun write(value: ConversationParticipationFfi, buf: ByteBuffer) {
        buf.putInt(value.ordinal + 1)
    }
}
