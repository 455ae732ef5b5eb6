/*
 * Converts ReportReasonFfi entries to a 4-byte integer equal to the ordinal plus one, and back
 * again.
 */
package dev.ipf.marmotkit

import java.nio.ByteBuffer

import unnamed.ErrorLogger

object FfiConverterTypeReportReasonFfi : FfiConverterRustBuffer<ReportReasonFfi> {
    override fun read(buf: ByteBuffer): ReportReasonFfi = try {
        // An incoming 0 maps to index -1, so it goes to the catch just like a value above the last
        // entry.
        ReportReasonFfi.entries[buf.getInt() - 1]
    } catch (e: IndexOutOfBoundsException) {
        ErrorLogger.e("invalid enum value, something is very wrong!!", e)
    }

    override fun allocationSize(value: ReportReasonFfi) = 4UL

    override fun write(value: ReportReasonFfi, buf: ByteBuffer) {
        buf.putInt(value.ordinal + 1)
    }
}
