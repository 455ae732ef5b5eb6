/*
 * Converts an AttachmentHandoffFfi record to and from a byte buffer by handing each field to that
 * field's converter, in this order: lease, path, byteCount, mediaType and fileName.
 */
package dev.ipf.marmotkit

import java.nio.ByteBuffer

public object FfiConverterTypeAttachmentHandoffFfi : FfiConverterRustBuffer<AttachmentHandoffFfi> {
    /**
     * The fields are read in the same order that write puts them. The buffer holds no field tags,
     * so if the orders differ, every later field is read from the wrong bytes.
     */
    override fun read(buf: ByteBuffer): AttachmentHandoffFfi = AttachmentHandoffFfi(
        FfiConverterString.read(buf),
        FfiConverterString.read(buf),
        FfiConverterULong.read(buf),
        FfiConverterString.read(buf),
        FfiConverterString.read(buf),
    )

    /**
     * The total size is the sum of each field's encoded size, so the caller can size the buffer
     * before write runs.
     */
    override fun allocationSize(value: AttachmentHandoffFfi) = (
            FfiConverterString.allocationSize(value.lease) +
            FfiConverterString.allocationSize(value.path) +
            FfiConverterULong.allocationSize(value.byteCount) +
            FfiConverterString.allocationSize(value.mediaType) +
            FfiConverterString.allocationSize(value.fileName)
    )

    override fun write(value: AttachmentHandoffFfi, buf: ByteBuffer) {
            FfiConverterString.write(value.lease, buf)
            FfiConverterString.write(value.path, buf)
            FfiConverterULong.write(value.byteCount, buf)
            FfiConverterString.write(value.mediaType, buf)
            FfiConverterString.write(value.fileName, buf)
    }
}
