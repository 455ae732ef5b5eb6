/*
 * Converts MediaUploadAttachmentRequestFfi to and from its fields in declaration order, each through its own converter.
 */
package dev.ipf.marmotkit

import java.nio.ByteBuffer

/**
 * Carries one attachment: file name and media type strings, raw bytes, and two optional strings,
 * dim and thumbhash.
 */
public object FfiConverterTypeMediaUploadAttachmentRequestFfi : FfiConverterRustBuffer<MediaUploadAttachmentRequestFfi> {
    /**
     * The byte array sits between the two required strings and the two optional ones, so read must
     * consume it whole before reaching dim.
     */
    override fun read(buf: ByteBuffer) = MediaUploadAttachmentRequestFfi(
        FfiConverterString.read(buf),
        FfiConverterString.read(buf),
        FfiConverterByteArray.read(buf),
        FfiConverterOptionalString.read(buf),
        FfiConverterOptionalString.read(buf),
    )

    /**
     * One term per field, as in write.
     */
    override fun allocationSize(value: MediaUploadAttachmentRequestFfi) = (
            FfiConverterString.allocationSize(value.`fileName`) +
            FfiConverterString.allocationSize(value.`mediaType`) +
            FfiConverterByteArray.allocationSize(value.`plaintext`) +
            FfiConverterOptionalString.allocationSize(value.`dim`) +
            FfiConverterOptionalString.allocationSize(value.`thumbhash`)
    )

    override fun write(value: MediaUploadAttachmentRequestFfi, buf: ByteBuffer) {
        FfiConverterString.write(value.`fileName`, buf)
        FfiConverterString.write(value.`mediaType`, buf)
        FfiConverterByteArray.write(value.`plaintext`, buf)
        // dim and thumbhash share a converter, so swapping them would still parse but exchange
        // their values.
        FfiConverterOptionalString.write(value.`dim`, buf)
        FfiConverterOptionalString.write(value.`thumbhash`, buf)
    }
}
