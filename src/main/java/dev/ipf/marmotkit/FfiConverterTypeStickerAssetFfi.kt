/*
 * Packs a StickerAssetFfi as its sticker, through FfiConverterTypeStickerFfi, followed by its
 * bytes, through FfiConverterByteArray. read takes them back in the same order, and allocationSize
 * is the sum of both sizes.
 */
package dev.ipf.marmotkit

import java.nio.ByteBuffer

public object FfiConverterTypeStickerAssetFfi: FfiConverterRustBuffer<StickerAssetFfi> {
    override fun read(buf: ByteBuffer): StickerAssetFfi {
        return StickerAssetFfi(
            FfiConverterTypeStickerFfi.read(buf),
            FfiConverterByteArray.read(buf),
        )
    }

    override fun allocationSize(value: StickerAssetFfi) = (
            FfiConverterTypeStickerFfi.allocationSize(value.`sticker`) +
            FfiConverterByteArray.allocationSize(value.`bytes`)
    )

    override fun write(value: StickerAssetFfi, buf: ByteBuffer) {
            FfiConverterTypeStickerFfi.write(value.`sticker`, buf)
            FfiConverterByteArray.write(value.`bytes`, buf)
    }
}
