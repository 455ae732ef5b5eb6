/*
 * Converts an AttachmentLocalAssetFfi record to and from a buffer as an optional reference string
 * followed by a ULong byteCount.
 */
package dev.ipf.marmotkit

import java.nio.ByteBuffer

public object FfiConverterTypeAttachmentLocalAssetFfi : FfiConverterRustBuffer<AttachmentLocalAssetFfi> {
    /**
     * The reference is read with the optional-string converter, so an absent reference becomes
     * null. byteCount follows right after, as write puts it.
     */
    override fun read(buf: ByteBuffer): AttachmentLocalAssetFfi = AttachmentLocalAssetFfi(
        FfiConverterOptionalString.read(buf),
        FfiConverterULong.read(buf),
    )

    override fun allocationSize(value: AttachmentLocalAssetFfi) = (
            FfiConverterOptionalString.allocationSize(value.reference) +
            FfiConverterULong.allocationSize(value.byteCount)
    )

    override fun write(value: AttachmentLocalAssetFfi, buf: ByteBuffer) {
            FfiConverterOptionalString.write(value.reference, buf)
            FfiConverterULong.write(value.byteCount, buf)
    }
}
