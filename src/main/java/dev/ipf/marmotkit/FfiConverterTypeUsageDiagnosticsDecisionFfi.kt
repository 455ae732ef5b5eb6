/*
 * Encodes the usage-diagnostics decision as a 4-byte int of ordinal plus one, so entries[0] is
 * sent as 1 and read maps 1 back to it. A 0 or too-large value is caught and passed to
 * ErrorLogger.e.
 */
package dev.ipf.marmotkit

import java.nio.ByteBuffer

import unnamed.ErrorLogger

public object FfiConverterTypeUsageDiagnosticsDecisionFfi: FfiConverterRustBuffer<UsageDiagnosticsDecisionFfi> {
    override fun read(buf: ByteBuffer): UsageDiagnosticsDecisionFfi = try {
        UsageDiagnosticsDecisionFfi.entries[buf.getInt() - 1]
    } catch (e: IndexOutOfBoundsException) {
        ErrorLogger.e("invalid enum value, something is very wrong!!", e)
    }

    override fun allocationSize(value: UsageDiagnosticsDecisionFfi) = 4UL

    override fun write(value: UsageDiagnosticsDecisionFfi, buf: ByteBuffer) {
        buf.putInt(value.ordinal + 1)
    }
}
