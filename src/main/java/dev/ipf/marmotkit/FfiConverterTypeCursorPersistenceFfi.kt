/*
 * Encodes CursorPersistenceFfi as a 4-byte integer equal to its ordinal plus one.
 */
package dev.ipf.marmotkit

import java.nio.ByteBuffer

import unnamed.ErrorLogger

object FfiConverterTypeCursorPersistenceFfi : FfiConverterRustBuffer<CursorPersistenceFfi> {
    // Enum variants are encoded on the wire as 1-based ordinals.
    override fun read(buf: ByteBuffer) =
        try {
            // For example, 0 gives index -1, which throws, and read fails through ErrorLogger.
            CursorPersistenceFfi.entries[buf.getInt() - 1]
        } catch (e: IndexOutOfBoundsException) {
            ErrorLogger.e("invalid enum value, something is very wrong!!", e)
        }

    override fun allocationSize(value: CursorPersistenceFfi) = 4uL

    override fun write(
        value: CursorPersistenceFfi,
        buf: ByteBuffer,
    ) {
        buf.putInt(value!!.ordinal + 1)
    }
}
