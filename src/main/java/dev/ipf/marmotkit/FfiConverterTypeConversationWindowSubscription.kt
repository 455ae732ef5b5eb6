/*
 * Passes ConversationWindowSubscription objects across the native boundary as pointers rather than
 * serialized contents: lower hands over a cloned pointer, lift wraps a pointer in a new object.
 */
package dev.ipf.marmotkit

import com.sun.jna.Pointer

import java.nio.ByteBuffer

object FfiConverterTypeConversationWindowSubscription : FfiConverter<ConversationWindowSubscription, Pointer> {
    override fun lower(value: ConversationWindowSubscription): Pointer = value.uniffiClonePointer()

    override fun lift(value: Pointer): ConversationWindowSubscription = ConversationWindowSubscription(value)

    override fun read(buf: ByteBuffer): ConversationWindowSubscription =
        lift(Pointer(buf.getLong()))

    /**
     * Always 8 bytes, because the pointer is stored as a long.
     */
    override fun allocationSize(value: ConversationWindowSubscription) = 8uL

    override fun write(value: ConversationWindowSubscription, buf: ByteBuffer) {
        buf.putLong(Pointer.nativeValue(lower(value)))
    }
}
