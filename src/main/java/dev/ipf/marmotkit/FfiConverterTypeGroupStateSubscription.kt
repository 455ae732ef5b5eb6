/*
 * Passes a GroupStateSubscription across the native boundary as a pointer. lower returns the
 * object's uniffiClonePointer result, lift wraps a pointer in a new instance, and the buffer read
 * and write carry that pointer as a raw 64-bit address.
 */
package dev.ipf.marmotkit

import com.sun.jna.Pointer

import java.nio.ByteBuffer

public object FfiConverterTypeGroupStateSubscription: FfiConverter<GroupStateSubscription, Pointer> {
    override fun lower(value: GroupStateSubscription): Pointer {
        return value.uniffiClonePointer()
    }

    override fun lift(value: Pointer): GroupStateSubscription {
        return GroupStateSubscription(value)
    }

    override fun read(buf: ByteBuffer): GroupStateSubscription {
        return lift(Pointer(buf.getLong()))
    }

    override fun allocationSize(value: GroupStateSubscription) = 8UL

    override fun write(value: GroupStateSubscription, buf: ByteBuffer) {
        // Pointers are written as 8 bytes.
        buf.putLong(Pointer.nativeValue(lower(value)).toLong())
    }
}
