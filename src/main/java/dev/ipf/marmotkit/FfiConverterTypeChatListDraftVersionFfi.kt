/*
 * Passes ChatListDraftVersionFfi across the native boundary as a JNA Pointer. Lower takes a
 * pointer from uniffiClonePointer, lift wraps a pointer in a new instance, and read and write
 * carry the raw native address as an 8-byte Long.
 */
package dev.ipf.marmotkit

import com.sun.jna.Pointer

import java.nio.ByteBuffer

public object FfiConverterTypeChatListDraftVersionFfi: FfiConverter<ChatListDraftVersionFfi, Pointer> {
    override fun lower(value: ChatListDraftVersionFfi): Pointer = value.uniffiClonePointer()

    override fun lift(value: Pointer): ChatListDraftVersionFfi {
        return ChatListDraftVersionFfi(value)
    }

    override fun read(buf: ByteBuffer): ChatListDraftVersionFfi {
        // The Long integer read at the current position represents the pointer
        return lift(Pointer(buf.getLong()))
    }

    override fun allocationSize(value: ChatListDraftVersionFfi) = 8UL

    override fun write(value: ChatListDraftVersionFfi, buf: ByteBuffer) {
        // Pointers are written as 8 bytes.
        buf.putLong(Pointer.nativeValue(lower(value)))
    }
}
