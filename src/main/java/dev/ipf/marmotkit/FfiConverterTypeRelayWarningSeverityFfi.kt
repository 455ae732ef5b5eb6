/*
 * Converts RelayWarningSeverityFfi to and from a buffer as one 4-byte integer holding the entry's
 * ordinal plus one. For example, the first entry travels as 1.
 */
package dev.ipf.marmotkit

import java.nio.ByteBuffer

import unnamed.ErrorLogger

object FfiConverterTypeRelayWarningSeverityFfi : FfiConverterRustBuffer<RelayWarningSeverityFfi> {
    override fun read(buf: ByteBuffer): RelayWarningSeverityFfi = try {
        // A stored 1 selects entries[0]. A stored 0 gives index -1, and a value past the last
        // entry is also out of range, so both reach the catch and are sent to ErrorLogger.e.
        RelayWarningSeverityFfi.entries[buf.getInt() - 1]
    } catch (e: IndexOutOfBoundsException) {
        ErrorLogger.e("invalid enum value, something is very wrong!!", e)
    }

    override fun allocationSize(value: RelayWarningSeverityFfi) = 4UL

    override fun write(value: RelayWarningSeverityFfi, buf: ByteBuffer) {
        buf.putInt(value.ordinal + 1)
    }
}
