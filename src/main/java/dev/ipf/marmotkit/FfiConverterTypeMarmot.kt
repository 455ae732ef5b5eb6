/*
 * Passes Marmot objects across the FFI as JNA pointers: lift wraps a pointer in a new Marmot and
 * lower returns the result of uniffiClonePointer, while buffer reads and writes carry the address
 * as a long.
 */
package dev.ipf.marmotkit

import com.sun.jna.Pointer

import java.nio.ByteBuffer

public object FfiConverterTypeMarmot: FfiConverter<Marmot, Pointer> {
    override fun lower(value: Marmot): Pointer {
        return value.uniffiClonePointer()
    }

    override fun lift(value: Pointer): Marmot {
        return Marmot(value)
    }

    override fun read(buf: ByteBuffer): Marmot {
        // Pointers are transferred as 8-byte values.
        return lift(Pointer(buf.getLong()))
    }

    /**
     * Always 8, the width of that long.
     */
    override fun allocationSize(value: Marmot) = 8UL

    override fun write(value: Marmot, buf: ByteBuffer) {
        // Pointers are transferred as 8-byte values.
        buf.putLong(Pointer.nativeValue(lower(value)))
    }
}
