/*
 * Encodes DeletionSourceFfi as a 4-byte integer holding its ordinal plus one, so the first variant
 * is written as 1.
 */
package dev.ipf.marmotkit

import java.nio.ByteBuffer

import unnamed.ErrorLogger

object FfiConverterTypeDeletionSourceFfi : FfiConverterRustBuffer<DeletionSourceFfi> {
    // Enum variants are encoded on the wire as 1-based ordinals.
    override fun read(buf: ByteBuffer) =
        try {
            DeletionSourceFfi.entries[buf.getInt() - 1]
        } catch (e: IndexOutOfBoundsException) {
            ErrorLogger.e("invalid enum value, something is very wrong!!", e)
        }

    override fun allocationSize(value: DeletionSourceFfi) = 4uL

    override fun write(
        value: DeletionSourceFfi,
        buf: ByteBuffer,
    ) {
        buf.putInt(value!!.ordinal + 1)
    }
}
