/*
 * Reads and writes NativeStartupStageFfi as a 4-byte Int equal to its ordinal plus one. The
 * observation converter relies on the stage taking exactly those 4 bytes.
 */
package dev.ipf.marmotkit

import java.nio.ByteBuffer

import unnamed.ErrorLogger

public object FfiConverterTypeNativeStartupStageFfi : FfiConverterRustBuffer<NativeStartupStageFfi> {
    override fun read(buf: ByteBuffer) = try {
        NativeStartupStageFfi.entries[buf.getInt() - 1]
    } catch (e: IndexOutOfBoundsException) {
        ErrorLogger.logError("invalid enum value, something is very wrong!!", e)
        null
    }!!

    override fun allocationSize(value: NativeStartupStageFfi) = 4UL

    override fun write(value: NativeStartupStageFfi, buf: ByteBuffer) {
        buf.putInt(value.ordinal + 1)
    }
}
