/*
 * Passes Nip46SessionFfi objects across the FFI as JNA pointers. lower hands out the object's
 * cloned pointer, and lift wraps a pointer in a new object. read and write carry that pointer as
 * an eight-byte long, which is why the size is fixed at 8.
 */
package dev.ipf.marmotkit

import com.sun.jna.Pointer

import java.nio.ByteBuffer

internal object FfiConverterTypeNip46SessionFfi: FfiConverter<Nip46SessionFfi, Pointer> {
    override fun lower(value: Nip46SessionFfi): Pointer = value.uniffiClonePointer()

    override fun lift(value: Pointer): Nip46SessionFfi {
        return Nip46SessionFfi(value)
    }

    override fun read(buf: ByteBuffer): Nip46SessionFfi {
        // The Long integer read at the current offset represents a pointer
        val opaquePtr = buf.getLong()
        return lift(Pointer(opaquePtr))
    }

    override fun allocationSize(value: Nip46SessionFfi) = 8UL

    override fun write(value: Nip46SessionFfi, buf: ByteBuffer) {
        // The Long integer written at the current offset represents a pointer
        buf.putLong(Pointer.nativeValue(lower(value)))
    }
}
