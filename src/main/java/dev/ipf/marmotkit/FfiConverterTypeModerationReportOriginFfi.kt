/*
 * Converts a ModerationReportOriginFfi to and from a buffer as one 4-byte Int equal to the entry's
 * ordinal plus one. Reading code 1 yields entries[0], and reading 0 or a code past the last entry
 * fails.
 */
package dev.ipf.marmotkit

import java.nio.ByteBuffer

import unnamed.ErrorLogger

public object FfiConverterTypeModerationReportOriginFfi : FfiConverterRustBuffer<ModerationReportOriginFfi> {
    override fun read(buf: ByteBuffer) = try {
        ModerationReportOriginFfi.entries[buf.getInt() - 1]
    } catch (e: IndexOutOfBoundsException) {
        // An out-of-range code is passed to ErrorLogger, and the !! then throws a
        // NullPointerException.
        ErrorLogger.logError("invalid enum value, something is very wrong!!", e)
        null
    }!!

    override fun allocationSize(value: ModerationReportOriginFfi) = 4UL

    override fun write(value: ModerationReportOriginFfi, buf: ByteBuffer) {
        buf.putInt(value.ordinal + 1)
    }
}
