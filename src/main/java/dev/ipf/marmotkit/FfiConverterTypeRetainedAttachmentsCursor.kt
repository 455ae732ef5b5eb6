/*
 * Passes a RetainedAttachmentsCursor across the native boundary as a Pointer. lower and lift
 * convert between the object and its pointer. read and write store that pointer's address as a
 * long inside a buffer.
 */
package dev.ipf.marmotkit

import com.sun.jna.Pointer

import java.nio.ByteBuffer

/**
 * @suppress
 */
public object FfiConverterTypeRetainedAttachmentsCursor : FfiConverter<RetainedAttachmentsCursor, Pointer> {
    override fun lower(value: RetainedAttachmentsCursor): Pointer = value.uniffiClonePointer()

    override fun lift(value: Pointer): RetainedAttachmentsCursor = RetainedAttachmentsCursor(value)

    override fun read(buf: ByteBuffer): RetainedAttachmentsCursor {
        // The pointer is stored as its raw 64-bit address.
        return lift(Pointer(buf.getLong()))
    }

    /**
     * Eight bytes matches the single putLong in write and the single getLong in read.
     */
    override fun allocationSize(value: RetainedAttachmentsCursor) = 8UL

    override fun write(value: RetainedAttachmentsCursor, buf: ByteBuffer) {
        // Writing goes through lower, so the address stored is the one returned by
        // uniffiClonePointer.
        buf.putLong(Pointer.nativeValue(lower(value)))
    }
}
