/*
 * Maps MarkdownTimestampStyleFfi to a 4-byte integer in a ByteBuffer and back, numbering entries
 * from 1 rather than 0.
 */
package dev.ipf.marmotkit

import java.nio.ByteBuffer

import unnamed.ErrorLogger

public object FfiConverterTypeMarkdownTimestampStyleFfi: FfiConverterRustBuffer<MarkdownTimestampStyleFfi> {
    override fun read(buf: ByteBuffer) = try {
        // Subtracting 1 undoes the offset that write adds, so wire value 2 reads as entries[1]; 0
        // or an out-of-range value lands in the catch.
        MarkdownTimestampStyleFfi.entries[buf.getInt() - 1]
    } catch (e: IndexOutOfBoundsException) {
        ErrorLogger.e("invalid enum value, something is very wrong!!", e)
    }

    override fun allocationSize(value: MarkdownTimestampStyleFfi) = 4UL

    override fun write(value: MarkdownTimestampStyleFfi, buf: ByteBuffer) {
        buf.putInt(value.ordinal + 1)
    }
}
