/*
 * Encodes a rejection as its kind followed by a detail string, passing each to its own converter.
 * read, write and allocationSize all use this kind-then-detail order, which is also the order the
 * constructor expects.
 */
package dev.ipf.marmotkit

import java.nio.ByteBuffer

public object FfiConverterTypeMediaAttachmentRejectionFfi : FfiConverterRustBuffer<MediaAttachmentRejectionFfi> {
    override fun read(buf: ByteBuffer): MediaAttachmentRejectionFfi {
        return MediaAttachmentRejectionFfi(
            FfiConverterTypeMediaAttachmentRejectionKindFfi.read(buf),
            FfiConverterString.read(buf),
        )
    }

    override fun allocationSize(value: MediaAttachmentRejectionFfi) = (
            FfiConverterTypeMediaAttachmentRejectionKindFfi.allocationSize(value.kind) +
            FfiConverterString.allocationSize(value.detail)
    )

    override fun write(value: MediaAttachmentRejectionFfi, buf: ByteBuffer) {
            FfiConverterTypeMediaAttachmentRejectionKindFfi.write(value.kind, buf)
            FfiConverterString.write(value.detail, buf)
    }


}
