/*
 * Serializes a StickerImportResultFfi as its pack, through FfiConverterTypeStickerPackFfi,
 * followed by the skippedSignalStickerIds list, through FfiConverterSequenceUInt. All three
 * methods visit the two fields in that order, and allocationSize sums their sizes so the buffer
 * fits what write produces.
 */
package dev.ipf.marmotkit

import java.nio.ByteBuffer

public object FfiConverterTypeStickerImportResultFfi: FfiConverterRustBuffer<StickerImportResultFfi> {
    override fun read(buf: ByteBuffer): StickerImportResultFfi {
        return StickerImportResultFfi(
            FfiConverterTypeStickerPackFfi.read(buf),
            FfiConverterSequenceUInt.read(buf),
        )
    }

    override fun allocationSize(value: StickerImportResultFfi) = (
            FfiConverterTypeStickerPackFfi.allocationSize(value.`pack`) +
            FfiConverterSequenceUInt.allocationSize(value.`skippedSignalStickerIds`)
    )

    override fun write(value: StickerImportResultFfi, buf: ByteBuffer) {
            FfiConverterTypeStickerPackFfi.write(value.`pack`, buf)
            FfiConverterSequenceUInt.write(value.`skippedSignalStickerIds`, buf)
    }
}
