/*
 * Converts an AttachmentLocalBytesFfi record to and from a buffer as an available flag followed by
 * a byte array.
 */
package dev.ipf.marmotkit

import java.nio.ByteBuffer

public object FfiConverterTypeAttachmentLocalBytesFfi : FfiConverterRustBuffer<AttachmentLocalBytesFfi> {
    /**
     * The flag and the byte array are read in write's order. The array is decoded whatever the
     * flag says, so both are always present on the wire.
     */
    override fun read(buf: ByteBuffer): AttachmentLocalBytesFfi = AttachmentLocalBytesFfi(
        FfiConverterBoolean.read(buf),
        FfiConverterByteArray.read(buf),
    )

    override fun allocationSize(value: AttachmentLocalBytesFfi) = (
            FfiConverterBoolean.allocationSize(value.available) +
            FfiConverterByteArray.allocationSize(value.bytes)
    )

    override fun write(value: AttachmentLocalBytesFfi, buf: ByteBuffer) {
            FfiConverterBoolean.write(value.available, buf)
            FfiConverterByteArray.write(value.bytes, buf)
    }
}
