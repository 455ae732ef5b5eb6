/*
 * Converts SendMaintenanceDispositionFfi to and from a byte buffer as a four-byte integer holding
 * the entry's ordinal plus one, so the first entry is written as 1.
 */
package dev.ipf.marmotkit

import java.nio.ByteBuffer

import unnamed.ErrorLogger

public object FfiConverterTypeSendMaintenanceDispositionFfi: FfiConverterRustBuffer<SendMaintenanceDispositionFfi> {
    /**
     * A stored 0, or a number above the entry count, gives an index outside entries, and the catch
     * passes the exception to ErrorLogger.e.
     */
    override fun read(buf: ByteBuffer): SendMaintenanceDispositionFfi = try {
        SendMaintenanceDispositionFfi.entries[buf.getInt() - 1]
    } catch (e: IndexOutOfBoundsException) {
        // Does not return normally
        ErrorLogger.e("invalid enum value, something is very wrong!!", e)
    }

    override fun allocationSize(value: SendMaintenanceDispositionFfi) = 4UL

    override fun write(value: SendMaintenanceDispositionFfi, buf: ByteBuffer) {
        buf.putInt(value.ordinal + 1)
    }
}
