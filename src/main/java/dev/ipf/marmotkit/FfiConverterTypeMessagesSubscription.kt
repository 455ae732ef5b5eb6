/*
 * Carries a MessagesSubscription across the native boundary as a pointer handle. lower clones the
 * object's pointer and lift wraps a raw pointer in a new subscription. read and write move that
 * pointer through a buffer as an 8-byte long.
 */
package dev.ipf.marmotkit

import com.sun.jna.Pointer
import java.nio.ByteBuffer

object FfiConverterTypeMessagesSubscription : FfiConverter<MessagesSubscription, Pointer> {
    override fun read(buf: ByteBuffer): MessagesSubscription {
        // The Long type read from the buffer represents a pointer
        return lift(Pointer(buf.getLong()))
    }

    override fun allocationSize(value: MessagesSubscription) = (8UL)

    override fun write(value: MessagesSubscription, buf: ByteBuffer) {
        // The Long type written to the buffer represents a pointer
        buf.putLong(Pointer.nativeValue(lower(value)))
    }

    /**
     * A clone is handed out, so the pointer passed across the boundary is separate from the one
     * the object keeps.
     */
    override fun lower(value: MessagesSubscription): Pointer = value.uniffiClonePointer()

    override fun lift(value: Pointer): MessagesSubscription {
        return MessagesSubscription(value)
    }
}
