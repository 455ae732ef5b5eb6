/*
 * Maps NativeStartupOutcomeFfi to a 4-byte Int equal to its ordinal plus one, and back again.
 * Reordering the Kotlin entries shifts every code, so both sides of the buffer must share the same
 * entry order.
 */
package dev.ipf.marmotkit

import java.nio.ByteBuffer

import unnamed.ErrorLogger

public object FfiConverterTypeNativeStartupOutcomeFfi : FfiConverterRustBuffer<NativeStartupOutcomeFfi> {
    override fun read(buf: ByteBuffer) = try {
        NativeStartupOutcomeFfi.entries[buf.getInt() - 1]
    } catch (e: IndexOutOfBoundsException) {
        ErrorLogger.logError("invalid enum value, something is very wrong!!", e)
        null
    }!!

    override fun allocationSize(value: NativeStartupOutcomeFfi) = 4UL

    override fun write(value: NativeStartupOutcomeFfi, buf: ByteBuffer) {
        buf.putInt(value.ordinal + 1)
    }
}
