/*
 * Maps MatchQualityFfi to a 4-byte integer in a ByteBuffer and back, numbering entries from 1
 * rather than 0.
 */
package dev.ipf.marmotkit

import java.nio.ByteBuffer

import unnamed.ErrorLogger

public object FfiConverterTypeMatchQualityFfi: FfiConverterRustBuffer<MatchQualityFfi> {
    override fun read(buf: ByteBuffer) = try {
        MatchQualityFfi.entries[buf.getInt() - 1]
    } catch (e: IndexOutOfBoundsException) {
        ErrorLogger.e("invalid enum value, something is very wrong!!", e)
    }

    override fun allocationSize(value: MatchQualityFfi) = 4UL

    override fun write(value: MatchQualityFfi, buf: ByteBuffer) {
        // Ordinal 0 is sent as 1, which matches the minus one in read; allocationSize stays 4 for
        // every entry.
        buf.putInt(value.ordinal + 1)
    }
}
