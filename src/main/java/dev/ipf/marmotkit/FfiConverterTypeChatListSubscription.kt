/*
 * Moves a chat-list subscription handle across the native boundary as a raw pointer, either
 * directly through lift and lower or inside a buffer as the pointer's 8-byte Long value.
 */
package dev.ipf.marmotkit

import com.sun.jna.Pointer

import java.nio.ByteBuffer

public object FfiConverterTypeChatListSubscription : FfiConverter<ChatListSubscription, Pointer> {
    override fun lower(value: ChatListSubscription): Pointer = value.uniffiClonePointer()

    override fun lift(value: Pointer): ChatListSubscription = ChatListSubscription(value)

    override fun read(buf: ByteBuffer): ChatListSubscription {
        // The Long here is the value of the pointer.
        val v = buf.getLong()
        return lift(Pointer(v))
    }

    /**
     * The size is always 8 bytes, because the buffer holds only the pointer's numeric value, as
     * the getLong in read and the putLong in write show.
     */
    override fun allocationSize(value: ChatListSubscription) = 8UL

    override fun write(
        value: ChatListSubscription,
        buf: ByteBuffer,
    ) {
        buf.putLong(Pointer.nativeValue(lower(value)))
    }
}
