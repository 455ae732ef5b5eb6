/*
 * Converts MediaUploadRequestFfi to and from its fields in declaration order, each through its own converter.
 */
package dev.ipf.marmotkit

import java.nio.ByteBuffer

/**
 * Same field layout as the file-upload request, except that attachments go through the
 * MediaUploadAttachmentRequestFfi sequence converter.
 */
public object FfiConverterTypeMediaUploadRequestFfi : FfiConverterRustBuffer<MediaUploadRequestFfi> {
    /**
     * Reads attachments, caption, send flag, server and tag lists in write's order and passes them
     * to the constructor by position.
     */
    override fun read(buf: ByteBuffer) = MediaUploadRequestFfi(
        FfiConverterSequenceTypeMediaUploadAttachmentRequestFfi.read(buf),
        FfiConverterOptionalString.read(buf),
        FfiConverterBoolean.read(buf),
        FfiConverterOptionalString.read(buf),
        FfiConverterSequenceSequenceString.read(buf),
    )

    /**
     * Sums one term per field in write's order.
     */
    override fun allocationSize(value: MediaUploadRequestFfi) = (
            FfiConverterSequenceTypeMediaUploadAttachmentRequestFfi.allocationSize(value.`attachments`) +
            FfiConverterOptionalString.allocationSize(value.`caption`) +
            FfiConverterBoolean.allocationSize(value.`send`) +
            FfiConverterOptionalString.allocationSize(value.`blossomServer`) +
            FfiConverterSequenceSequenceString.allocationSize(value.`messageTags`)
    )

    override fun write(value: MediaUploadRequestFfi, buf: ByteBuffer) {
        FfiConverterSequenceTypeMediaUploadAttachmentRequestFfi.write(value.`attachments`, buf)
        FfiConverterOptionalString.write(value.`caption`, buf)
        // caption and blossomServer share a converter; the send flag between them keeps their
        // positions fixed.
        FfiConverterBoolean.write(value.`send`, buf)
        FfiConverterOptionalString.write(value.`blossomServer`, buf)
        FfiConverterSequenceSequenceString.write(value.`messageTags`, buf)
    }
}
