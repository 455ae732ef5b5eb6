/*
 * Encodes a StickerRefFfi as three strings, packCoordinate, shortcode and plaintextSha256, in that
 * order. Because all three share one type, a reordering in read or write still decodes without
 * error but puts each value in the wrong field, so the three methods must list them identically.
 */
package dev.ipf.marmotkit

import java.nio.ByteBuffer

public object FfiConverterTypeStickerRefFfi: FfiConverterRustBuffer<StickerRefFfi> {
    override fun read(buf: ByteBuffer): StickerRefFfi {
        return StickerRefFfi(
            FfiConverterString.read(buf),
            FfiConverterString.read(buf),
            FfiConverterString.read(buf),
        )
    }

    override fun allocationSize(value: StickerRefFfi) = (
            FfiConverterString.allocationSize(value.`packCoordinate`) +
            FfiConverterString.allocationSize(value.`shortcode`) +
            FfiConverterString.allocationSize(value.`plaintextSha256`)
    )

    override fun write(value: StickerRefFfi, buf: ByteBuffer) {
            FfiConverterString.write(value.`packCoordinate`, buf)
            FfiConverterString.write(value.`shortcode`, buf)
            FfiConverterString.write(value.`plaintextSha256`, buf)
    }
}
