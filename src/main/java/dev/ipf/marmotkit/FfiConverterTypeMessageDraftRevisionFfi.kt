/*
 * Passes a MessageDraftRevisionFfi across the native boundary as a handle, not by copying its
 * fields. lower takes a cloned pointer from the object, and lift wraps a pointer in a new object.
 * read and write store that pointer in a buffer as a raw long.
 */
package dev.ipf.marmotkit

import com.sun.jna.Pointer
import java.nio.ByteBuffer

public object FfiConverterTypeMessageDraftRevisionFfi: FfiConverter<MessageDraftRevisionFfi, Pointer> {
    override fun lower(value: MessageDraftRevisionFfi): Pointer = value.uniffiClonePointer()

    override fun lift(value: Pointer): MessageDraftRevisionFfi = MessageDraftRevisionFfi(value)

    override fun read(buf: ByteBuffer): MessageDraftRevisionFfi {
        // The Long type read from the buffer represents a pointer
        return lift(Pointer(buf.getLong()))
    }

    /**
     * Always 8 bytes, which is the width of the long that write puts into the buffer.
     */
    override fun allocationSize(value: MessageDraftRevisionFfi) = 8UL
    override fun write(value: MessageDraftRevisionFfi, buf: ByteBuffer) {
        // The Long type written to the buffer represents a pointer
        buf.putLong(Pointer.nativeValue(lower(value)))
    }
}
