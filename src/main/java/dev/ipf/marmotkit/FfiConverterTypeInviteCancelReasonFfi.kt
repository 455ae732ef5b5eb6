/*
 * Encodes InviteCancelReasonFfi as one 4-byte int, the ordinal plus one, which is why
 * allocationSize is always 4.
 */
package dev.ipf.marmotkit

import java.nio.ByteBuffer

import unnamed.ErrorLogger

public object FfiConverterTypeInviteCancelReasonFfi: FfiConverterRustBuffer<InviteCancelReasonFfi> {
    override fun read(buf: ByteBuffer) = try {
        // Tag 1 maps to entries[0]. A tag of 0, or one past the last entry, throws and is passed
        // to ErrorLogger.
        InviteCancelReasonFfi.entries[buf.getInt() - 1]
    } catch (e: IndexOutOfBoundsException) {
        ErrorLogger.error("invalid enum value, something is very wrong!!", e)
    }

    override fun allocationSize(value: InviteCancelReasonFfi) = 4UL

    override fun write(value: InviteCancelReasonFfi, buf: ByteBuffer) {
        buf.putInt(value.ordinal + 1)
    }
}
