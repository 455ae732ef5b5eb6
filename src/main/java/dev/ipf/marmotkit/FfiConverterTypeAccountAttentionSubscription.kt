/*
 * Passes the subscription across the native boundary as a pointer. lower hands out a cloned
 * pointer from the object, and lift wraps a received pointer in a new object. read and write store
 * that pointer as an 8-byte long, so the allocation size is always 8.
 */
package dev.ipf.marmotkit

import com.sun.jna.Pointer
import java.nio.ByteBuffer

public object FfiConverterTypeAccountAttentionSubscription: FfiConverter<AccountAttentionSubscription, Pointer> {
    override fun lower(value: AccountAttentionSubscription): Pointer = value.uniffiClonePointer()

    override fun lift(value: Pointer): AccountAttentionSubscription = AccountAttentionSubscription(value)

    override fun read(buf: ByteBuffer): AccountAttentionSubscription {
        // Pointers are read as 8-byte values.
        return lift(Pointer(buf.getLong()))
    }

    override fun allocationSize(value: AccountAttentionSubscription) = 8UL

    override fun write(value: AccountAttentionSubscription, buf: ByteBuffer) {
        // Pointers are written as 8-byte values.
        buf.putLong(Pointer.nativeValue(lower(value)))
    }
}
