/*
 * Carries a chat storage cursor as a native pointer, stored in buffers as one eight-byte Long.
 */
package dev.ipf.marmotkit

import com.sun.jna.Pointer

import java.nio.ByteBuffer

public object FfiConverterTypeChatStorageCursor: FfiConverter<ChatStorageCursor, Pointer> {

    override fun lower(value: ChatStorageCursor): Pointer = value.uniffiClonePointer()

    override fun lift(value: Pointer): ChatStorageCursor = ChatStorageCursor(value)

    /**
     * read is the inverse of write: the Long that write takes from Pointer.nativeValue becomes the
     * Pointer that lift wraps.
     */
    override fun read(buf: ByteBuffer): ChatStorageCursor {
        // The Long value at the current position identifies the instance.
        return lift(Pointer(buf.getLong()))
    }

    override fun allocationSize(value: ChatStorageCursor) = 8UL

    override fun write(value: ChatStorageCursor, buf: ByteBuffer) {
        // The Long (pointer) value identifies this instance
        buf.putLong(Pointer.nativeValue(lower(value)))
    }
}
