/*
 * Carries a chats subscription as a native pointer. lift wraps a Pointer in a new
 * ChatsSubscription, lower takes one from the object, and buffers hold it as a single Long.
 */
package dev.ipf.marmotkit

import com.sun.jna.Pointer

import java.nio.ByteBuffer

public object FfiConverterTypeChatsSubscription: FfiConverter<ChatsSubscription, Pointer> {

    override fun lower(value: ChatsSubscription): Pointer = value.uniffiClonePointer()

    override fun lift(value: Pointer): ChatsSubscription = ChatsSubscription(value)

    override fun read(buf: ByteBuffer): ChatsSubscription {
        // The Long value at the current position identifies the instance.
        return lift(Pointer(buf.getLong()))
    }

    /**
     * Fixed at eight bytes, the width of that Long.
     */
    override fun allocationSize(value: ChatsSubscription) = 8UL

    override fun write(value: ChatsSubscription, buf: ByteBuffer) {
        // The Long (pointer) value identifies this instance
        buf.putLong(Pointer.nativeValue(lower(value)))
    }
}
