/*
 * Converts RetentionSweepStatusFfi to and from a 4-byte integer equal to the ordinal plus one.
 */
package dev.ipf.marmotkit

import java.nio.ByteBuffer

import unnamed.ErrorLogger

object FfiConverterTypeRetentionSweepStatusFfi : FfiConverterRustBuffer<RetentionSweepStatusFfi> {
    override fun read(buf: ByteBuffer): RetentionSweepStatusFfi = try {
        // Subtracting one undoes the offset, so a stored 2 selects entries[1]. Out-of-range values
        // fall into the catch.
        RetentionSweepStatusFfi.entries[buf.getInt() - 1]
    } catch (e: IndexOutOfBoundsException) {
        ErrorLogger.e("invalid enum value, something is very wrong!!", e)
    }

    override fun allocationSize(value: RetentionSweepStatusFfi) = 4UL

    override fun write(value: RetentionSweepStatusFfi, buf: ByteBuffer) {
        buf.putInt(value.ordinal + 1)
    }
}
