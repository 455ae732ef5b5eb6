/*
 * Encodes HostPerformanceOperationFfi as a fixed 4-byte Int equal to ordinal plus one. Read
 * reverses this, so a stored 2 gives entries[1]. Out-of-range values raise
 * IndexOutOfBoundsException, which is reported through ErrorLogger.
 */
package dev.ipf.marmotkit

import java.nio.ByteBuffer

import unnamed.ErrorLogger

public object FfiConverterTypeHostPerformanceOperationFfi : FfiConverterRustBuffer<HostPerformanceOperationFfi> {
    override fun read(buf: ByteBuffer) = try {
        HostPerformanceOperationFfi.entries[buf.getInt() - 1]
    } catch (e: IndexOutOfBoundsException) {
        ErrorLogger.report("invalid enum value, something is very wrong!!", e)
    }

    override fun allocationSize(value: HostPerformanceOperationFfi) = 4UL

    override fun write(value: HostPerformanceOperationFfi, buf: ByteBuffer) {
        buf.putInt(value.ordinal + 1)
    }
}
