/*
 * Passes AttachmentTransferSubscription objects across the native boundary as a raw pointer, which
 * is stored in a buffer as one 8-byte long.
 */
package dev.ipf.marmotkit

import com.sun.jna.Pointer
import java.nio.ByteBuffer

public object FfiConverterTypeAttachmentTransferSubscription : FfiConverter<AttachmentTransferSubscription, Pointer> {
    /**
     * lower hands out a clone from uniffiClonePointer rather than the object's own pointer, so
     * write also passes a clone.
     */
    override fun lower(value: AttachmentTransferSubscription): Pointer = value.uniffiClonePointer()

    override fun lift(value: Pointer): AttachmentTransferSubscription = AttachmentTransferSubscription(value)

    override fun read(buf: ByteBuffer): AttachmentTransferSubscription = lift(Pointer(buf.getLong()))

    override fun allocationSize(value: AttachmentTransferSubscription) = 8UL

    override fun write(value: AttachmentTransferSubscription, buf: ByteBuffer) {
        buf.putLong(Pointer.nativeValue(lower(value)))
    }
}
