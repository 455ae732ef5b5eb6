/*
 * Encodes the reason enum as a four-byte Int equal to its ordinal plus one.
 */
package dev.ipf.marmotkit

import unnamed.ErrorLogger

import java.nio.ByteBuffer

public object FfiConverterTypeCompromiseWarningReasonFfi: FfiConverterRustBuffer<CompromiseWarningReasonFfi> {
    override fun read(buf: ByteBuffer): CompromiseWarningReasonFfi =
        try {
            // Inverts write by subtracting one: wire value 1 gives entries[0], while 0 or a value
            // past the last entry lands in the catch.
            CompromiseWarningReasonFfi.entries[buf.getInt() - 1]
        } catch (e: IndexOutOfBoundsException) {
            ErrorLogger.error("invalid enum value, something is very wrong!!", e)
        }

    override fun allocationSize(value: CompromiseWarningReasonFfi) = 4UL

    override fun write(value: CompromiseWarningReasonFfi, buf: ByteBuffer) {
        buf.putInt(value.ordinal + 1)
    }
}
