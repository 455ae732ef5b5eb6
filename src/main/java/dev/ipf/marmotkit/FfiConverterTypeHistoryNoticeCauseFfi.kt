/*
 * Maps HistoryNoticeCauseFfi to a 4-byte Int of ordinal plus one, so the first entry travels as 1.
 * Read subtracts one, and 0 or any value past the last entry is reported through ErrorLogger.
 */
package dev.ipf.marmotkit

import java.nio.ByteBuffer

import unnamed.ErrorLogger

public object FfiConverterTypeHistoryNoticeCauseFfi : FfiConverterRustBuffer<HistoryNoticeCauseFfi> {
    override fun read(buf: ByteBuffer) = try {
        HistoryNoticeCauseFfi.entries[buf.getInt() - 1]
    } catch (e: IndexOutOfBoundsException) {
        ErrorLogger.report("invalid enum value, something is very wrong!!", e)
    }

    override fun allocationSize(value: HistoryNoticeCauseFfi) = 4UL

    override fun write(value: HistoryNoticeCauseFfi, buf: ByteBuffer) {
        buf.putInt(value.ordinal + 1)
    }
}
