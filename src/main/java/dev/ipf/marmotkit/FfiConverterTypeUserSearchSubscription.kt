/*
 * Passes UserSearchSubscription objects across the native boundary as raw pointers rather than
 * copied data. lower hands out the pointer from uniffiClonePointer, lift wraps an incoming pointer
 * in a new object, and read and write carry that pointer through a buffer as an 8-byte Long.
 */
package dev.ipf.marmotkit

import com.sun.jna.Pointer

import java.nio.ByteBuffer

public object FfiConverterTypeUserSearchSubscription: FfiConverter<UserSearchSubscription, Pointer> {
    override fun lower(value: UserSearchSubscription): Pointer = value.uniffiClonePointer()

    override fun lift(value: Pointer): UserSearchSubscription {
        return UserSearchSubscription(value)
    }

    override fun read(buf: ByteBuffer): UserSearchSubscription {
        // The Long value represents the pointer of the instance.
        return lift(Pointer(buf.getLong()))
    }

    override fun allocationSize(value: UserSearchSubscription) = 8uL

    override fun write(value: UserSearchSubscription, buf: ByteBuffer) {
        // The Long value represents the pointer of the instance.
        buf.putLong(Pointer.nativeValue(lower(value)))
    }
}
