/*
 * Carries AttachmentHistoryCursor objects across the native boundary as pointers. lower takes the
 * pointer from uniffiClonePointer, and lift wraps a pointer in a new cursor.
 */
package dev.ipf.marmotkit

import com.sun.jna.Pointer

import java.nio.ByteBuffer

public object FfiConverterTypeAttachmentHistoryCursor : FfiConverter<AttachmentHistoryCursor, Pointer> {
    override fun lower(value: AttachmentHistoryCursor): Pointer = value.uniffiClonePointer()

    override fun lift(value: Pointer): AttachmentHistoryCursor = AttachmentHistoryCursor(value)

    /**
     * The next 8 bytes are read as an address and lifted. This mirrors write, which stores the
     * lowered pointer's native value as a long.
     */
    override fun read(buf: ByteBuffer): AttachmentHistoryCursor = lift(Pointer(buf.getLong()))

    override fun allocationSize(value: AttachmentHistoryCursor) = 8UL

    override fun write(value: AttachmentHistoryCursor, buf: ByteBuffer) {
        // Pointers are always written as 8 bytes.
        buf.putLong(Pointer.nativeValue(lower(value)))
    }
}
