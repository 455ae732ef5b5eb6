/*
 * Converts MediaFileUploadRequestFfi to and from its fields in declaration order, each through its own converter.
 */
package dev.ipf.marmotkit

import java.nio.ByteBuffer

/**
 * Encodes a list of attachment requests, an optional caption, a send flag, an optional server and
 * a nested list of tag string lists, each through its own converter.
 */
public object FfiConverterTypeMediaFileUploadRequestFfi : FfiConverterRustBuffer<MediaFileUploadRequestFfi> {
    /**
     * Reads the five fields in write's order and passes them to the constructor by position.
     */
    override fun read(buf: ByteBuffer) = MediaFileUploadRequestFfi(
        FfiConverterSequenceTypeMediaFileUploadAttachmentRequestFfi.read(buf),
        FfiConverterOptionalString.read(buf),
        FfiConverterBoolean.read(buf),
        FfiConverterOptionalString.read(buf),
        FfiConverterSequenceSequenceString.read(buf),
    )

    /**
     * Sums one term per field, in the same order as write.
     */
    override fun allocationSize(value: MediaFileUploadRequestFfi) = (
            FfiConverterSequenceTypeMediaFileUploadAttachmentRequestFfi.allocationSize(value.`attachments`) +
            FfiConverterOptionalString.allocationSize(value.`caption`) +
            FfiConverterBoolean.allocationSize(value.`send`) +
            FfiConverterOptionalString.allocationSize(value.`blossomServer`) +
            FfiConverterSequenceSequenceString.allocationSize(value.`messageTags`)
    )

    override fun write(value: MediaFileUploadRequestFfi, buf: ByteBuffer) {
        // Attachments go first, so read must decode the whole attachment list before it reaches
        // the caption.
        FfiConverterSequenceTypeMediaFileUploadAttachmentRequestFfi.write(value.`attachments`, buf)
        FfiConverterOptionalString.write(value.`caption`, buf)
        FfiConverterBoolean.write(value.`send`, buf)
        FfiConverterOptionalString.write(value.`blossomServer`, buf)
        FfiConverterSequenceSequenceString.write(value.`messageTags`, buf)
    }
}
