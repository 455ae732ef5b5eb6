/*
 * Passes PresentedChatListSubscription objects as raw native pointers. lower returns the pointer
 * from uniffiClonePointer, and lift wraps a given pointer in a new PresentedChatListSubscription.
 */
package dev.ipf.marmotkit

import com.sun.jna.Pointer

import java.nio.ByteBuffer

/**
 * @suppress
 */
public object FfiConverterTypePresentedChatListSubscription: FfiConverter<PresentedChatListSubscription, Pointer> {
    override fun lower(value: PresentedChatListSubscription): Pointer = value.uniffiClonePointer()

    override fun lift(value: Pointer): PresentedChatListSubscription = PresentedChatListSubscription(value)

    override fun read(buf: ByteBuffer): PresentedChatListSubscription {
        // Pointers are read as 8-byte values.
        return lift(Pointer(buf.getLong()))
    }

    /**
     * The size is fixed at 8 bytes whatever the platform's pointer width, which is why read and
     * write always move the address as a Long.
     */
    override fun allocationSize(value: PresentedChatListSubscription) = 8UL

    override fun write(value: PresentedChatListSubscription, buf: ByteBuffer) {
        // Pointers are written as 8-byte values.
        buf.putLong(Pointer.nativeValue(lower(value)))
    }
}
