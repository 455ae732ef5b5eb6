/*
 * Round-trips HostPerformanceOutcomeFfi through a 4-byte Int of ordinal plus one. Reordering the
 * enum entries changes every encoded value, and reading 0 indexes -1 and is reported through
 * ErrorLogger.
 */
package dev.ipf.marmotkit

import java.nio.ByteBuffer

import unnamed.ErrorLogger

public object FfiConverterTypeHostPerformanceOutcomeFfi : FfiConverterRustBuffer<HostPerformanceOutcomeFfi> {
    override fun read(buf: ByteBuffer) = try {
        HostPerformanceOutcomeFfi.entries[buf.getInt() - 1]
    } catch (e: IndexOutOfBoundsException) {
        ErrorLogger.report("invalid enum value, something is very wrong!!", e)
    }

    override fun allocationSize(value: HostPerformanceOutcomeFfi) = 4UL

    override fun write(value: HostPerformanceOutcomeFfi, buf: ByteBuffer) {
        buf.putInt(value.ordinal + 1)
    }
}
