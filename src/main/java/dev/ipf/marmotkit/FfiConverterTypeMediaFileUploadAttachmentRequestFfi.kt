/*
 * Serializes an upload request for a file attachment by calling each field's converter in one
 * fixed order shared by read, write and allocationSize. The fields are a source path, an optional
 * expected size, a file name, a media type, and optional dim and thumbhash strings.
 */
package dev.ipf.marmotkit

import java.nio.ByteBuffer

public object FfiConverterTypeMediaFileUploadAttachmentRequestFfi : FfiConverterRustBuffer<MediaFileUploadAttachmentRequestFfi> {
    override fun read(buf: ByteBuffer): MediaFileUploadAttachmentRequestFfi {
        return MediaFileUploadAttachmentRequestFfi(
            FfiConverterString.read(buf),
            FfiConverterOptionalULong.read(buf),
            FfiConverterString.read(buf),
            FfiConverterString.read(buf),
            FfiConverterOptionalString.read(buf),
            FfiConverterOptionalString.read(buf),
        )
    }

    /**
     * The sum covers the same six fields in the same order as write. Adding or reordering a field
     * means changing read, write and this method together.
     */
    override fun allocationSize(value: MediaFileUploadAttachmentRequestFfi) = (
            FfiConverterString.allocationSize(value.sourcePath) +
            FfiConverterOptionalULong.allocationSize(value.expectedSize) +
            FfiConverterString.allocationSize(value.fileName) +
            FfiConverterString.allocationSize(value.mediaType) +
            FfiConverterOptionalString.allocationSize(value.dim) +
            FfiConverterOptionalString.allocationSize(value.thumbhash)
    )

    override fun write(value: MediaFileUploadAttachmentRequestFfi, buf: ByteBuffer) {
            FfiConverterString.write(value.sourcePath, buf)
            FfiConverterOptionalULong.write(value.expectedSize, buf)
            FfiConverterString.write(value.fileName, buf)
            FfiConverterString.write(value.mediaType, buf)
            FfiConverterOptionalString.write(value.dim, buf)
            FfiConverterOptionalString.write(value.thumbhash, buf)
    }


}
