/*
 * Maps the oversized-artifact enum to a one-based 4-byte integer on the buffer and back.
 */
package dev.ipf.marmotkit

import java.nio.ByteBuffer

import unnamed.ErrorLogger

public object FfiConverterTypeOversizedArtifactFfi: FfiConverterRustBuffer<OversizedArtifactFfi> {
    override fun read(buf: ByteBuffer) = try {
        // Reading 1 yields the first entry. An unknown value is logged before !! turns the null
        // into an exception.
        OversizedArtifactFfi.entries[buf.getInt() - 1]
    } catch (e: IndexOutOfBoundsException) {
        ErrorLogger.e("invalid enum value, something is very wrong!!", e)
        null
    }!!

    override fun allocationSize(value: OversizedArtifactFfi) = 4UL

    override fun write(value: OversizedArtifactFfi, buf: ByteBuffer) {
        buf.putInt(value.ordinal + 1)
    }
}
