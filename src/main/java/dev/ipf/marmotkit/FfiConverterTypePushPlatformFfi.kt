/*
 * Encodes PushPlatformFfi as a four-byte integer holding its one-based position among the enum
 * entries.
 */
package dev.ipf.marmotkit

import java.nio.ByteBuffer

import unnamed.ErrorLogger

public object FfiConverterTypePushPlatformFfi : FfiConverterRustBuffer<PushPlatformFfi> {
    override fun read(buf: ByteBuffer): PushPlatformFfi {
        return try {
          // A code of 0, a negative code, or one past the entry count indexes out of range and
          // ends in the catch.
          PushPlatformFfi.entries[buf.getInt() - 1]
        } catch (e: IndexOutOfBoundsException) {
            ErrorLogger.e("invalid enum value, something is very wrong!!", e)
            null!!
        }
    }

    override fun allocationSize(value: PushPlatformFfi) = 4UL

    override fun write(value: PushPlatformFfi, buf: ByteBuffer) {
        buf.putInt(value.ordinal + 1)
    }
}
