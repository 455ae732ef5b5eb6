/*
 * Converts List<UnrecognizedSignInFfi> to and from a 4-byte element count followed by the elements in order.
 */
package dev.ipf.marmotkit

import java.nio.ByteBuffer

public object FfiConverterSequenceTypeUnrecognizedSignInFfi : FfiConverterRustBuffer<List<UnrecognizedSignInFfi>> {
    override fun read(buf: ByteBuffer): List<UnrecognizedSignInFfi> {
        // Reads the count as a signed Int. A negative value makes List throw
        // IllegalArgumentException, and zero gives an empty list.
        val len = buf.getInt()
        return List<UnrecognizedSignInFfi>(len) {
            FfiConverterTypeUnrecognizedSignInFfi.read(buf)
        }
    }

    override fun allocationSize(value: List<UnrecognizedSignInFfi>): ULong {
        val sizeForLength = 4UL
        val sizeForItems = value.map { FfiConverterTypeUnrecognizedSignInFfi.allocationSize(it) }.sum()
        return sizeForLength + sizeForItems
    }

    override fun write(value: List<UnrecognizedSignInFfi>, buf: ByteBuffer) {
        // The count must come before the entries because read sizes the list from it.
        // BufferOverflowException results if the buffer lacks room.
        buf.putInt(value.size)
        value.iterator().forEach {
            FfiConverterTypeUnrecognizedSignInFfi.write(it, buf)
        }
    }
}
