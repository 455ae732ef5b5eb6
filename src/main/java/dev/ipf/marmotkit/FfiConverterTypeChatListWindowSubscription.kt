/*
 * Passes a chat list window subscription as a native pointer. lower and lift convert between the
 * object and its Pointer, while read and write move that pointer through a buffer as a single
 * Long.
 */
package dev.ipf.marmotkit

import com.sun.jna.Pointer

import java.nio.ByteBuffer

public object FfiConverterTypeChatListWindowSubscription: FfiConverter<ChatListWindowSubscription, Pointer> {

    override fun lower(value: ChatListWindowSubscription): Pointer = value.uniffiClonePointer()

    override fun lift(value: Pointer): ChatListWindowSubscription = ChatListWindowSubscription(value)

    override fun read(buf: ByteBuffer): ChatListWindowSubscription {
        // The Long value at the current position identifies the instance.
        return lift(Pointer(buf.getLong()))
    }

    /**
     * Always one 64-bit Long, whatever the instance.
     */
    override fun allocationSize(value: ChatListWindowSubscription) = 8UL

    override fun write(value: ChatListWindowSubscription, buf: ByteBuffer) {
        // The Long (pointer) value identifies this instance
        buf.putLong(Pointer.nativeValue(lower(value)))
    }
}
