/*
 * Maps MatchedFieldFfi to a 4-byte integer in a ByteBuffer and back, numbering entries from 1
 * rather than 0.
 */
package dev.ipf.marmotkit

import java.nio.ByteBuffer

import unnamed.ErrorLogger

public object FfiConverterTypeMatchedFieldFfi: FfiConverterRustBuffer<MatchedFieldFfi> {
    override fun read(buf: ByteBuffer) = try {
        // Wire value 1 reads as entries[0]; 0 or a value past the last entry raises
        // IndexOutOfBoundsException, which is handled in the catch.
        MatchedFieldFfi.entries[buf.getInt() - 1]
    } catch (e: IndexOutOfBoundsException) {
        ErrorLogger.e("invalid enum value, something is very wrong!!", e)
    }

    override fun allocationSize(value: MatchedFieldFfi) = 4UL

    override fun write(value: MatchedFieldFfi, buf: ByteBuffer) {
        buf.putInt(value.ordinal + 1)
    }
}
