/*
 * Encodes InviteDeliveryProblemFfi as one 4-byte int equal to its ordinal plus one, and read
 * reverses that, so the first entry travels as 1. A tag outside the entries is reported through
 * ErrorLogger.
 */
package dev.ipf.marmotkit

import java.nio.ByteBuffer

import unnamed.ErrorLogger

public object FfiConverterTypeInviteDeliveryProblemFfi: FfiConverterRustBuffer<InviteDeliveryProblemFfi> {
    override fun read(buf: ByteBuffer) = try {
        InviteDeliveryProblemFfi.entries[buf.getInt() - 1]
    } catch (e: IndexOutOfBoundsException) {
        ErrorLogger.error("invalid enum value, something is very wrong!!", e)
    }

    override fun allocationSize(value: InviteDeliveryProblemFfi) = 4UL

    override fun write(value: InviteDeliveryProblemFfi, buf: ByteBuffer) {
        buf.putInt(value.ordinal + 1)
    }
}
