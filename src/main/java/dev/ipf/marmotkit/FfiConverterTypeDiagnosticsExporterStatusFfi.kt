/*
 * Maps DiagnosticsExporterStatusFfi entries to a 4-byte integer tag equal to the entry's ordinal
 * plus one, and back again.
 */
package dev.ipf.marmotkit

import java.nio.ByteBuffer

import unnamed.ErrorLogger

/**
 * @suppress
 */
public object FfiConverterTypeDiagnosticsExporterStatusFfi: FfiConverterRustBuffer<DiagnosticsExporterStatusFfi> {
    override fun read(buf: ByteBuffer) = try {
        // A tag of 1 selects entries[0], while a tag of 0 or above the entry count indexes out of
        // range and reaches the catch.
        DiagnosticsExporterStatusFfi.entries[buf.getInt() - 1]
    } catch (e: IndexOutOfBoundsException) {
        ErrorLogger.e("invalid enum value, something is very wrong!!", e)
    }

    override fun allocationSize(value: DiagnosticsExporterStatusFfi) = 4UL

    override fun write(value: DiagnosticsExporterStatusFfi, buf: ByteBuffer) {
        buf.putInt(value.ordinal + 1)
    }
}
