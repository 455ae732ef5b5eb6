/*
 * Encodes a StickerPackFfi as eleven fields in one fixed order, each through the converter for its
 * type. allocationSize adds up every field's size, including the optional cover and the stickers
 * list, so the whole pack fits in the buffer that write fills. Any field added or moved must
 * change read, allocationSize and write together.
 */
package dev.ipf.marmotkit

import java.nio.ByteBuffer

public object FfiConverterTypeStickerPackFfi: FfiConverterRustBuffer<StickerPackFfi> {
    override fun read(buf: ByteBuffer): StickerPackFfi {
        // The arguments are positional, and this sequence must match write below: the fifth value
        // is createdAt as a ULong and the sixth is title as a String.
        return StickerPackFfi(
            FfiConverterString.read(buf),
            FfiConverterString.read(buf),
            FfiConverterString.read(buf),
            FfiConverterString.read(buf),
            FfiConverterULong.read(buf),
            FfiConverterString.read(buf),
            FfiConverterOptionalString.read(buf),
            FfiConverterOptionalTypeStickerFfi.read(buf),
            FfiConverterSequenceTypeStickerFfi.read(buf),
            FfiConverterOptionalString.read(buf),
            FfiConverterBoolean.read(buf),
        )
    }

    override fun allocationSize(value: StickerPackFfi) = (
            FfiConverterString.allocationSize(value.`coordinate`) +
            FfiConverterString.allocationSize(value.`authorPubkeyHex`) +
            FfiConverterString.allocationSize(value.`identifier`) +
            FfiConverterString.allocationSize(value.`eventIdHex`) +
            FfiConverterULong.allocationSize(value.`createdAt`) +
            FfiConverterString.allocationSize(value.`title`) +
            FfiConverterOptionalString.allocationSize(value.`description`) +
            FfiConverterOptionalTypeStickerFfi.allocationSize(value.`cover`) +
            FfiConverterSequenceTypeStickerFfi.allocationSize(value.`stickers`) +
            FfiConverterOptionalString.allocationSize(value.`license`) +
            FfiConverterBoolean.allocationSize(value.`installed`)
    )

    override fun write(value: StickerPackFfi, buf: ByteBuffer) {
            FfiConverterString.write(value.`coordinate`, buf)
            FfiConverterString.write(value.`authorPubkeyHex`, buf)
            FfiConverterString.write(value.`identifier`, buf)
            FfiConverterString.write(value.`eventIdHex`, buf)
            FfiConverterULong.write(value.`createdAt`, buf)
            FfiConverterString.write(value.`title`, buf)
            FfiConverterOptionalString.write(value.`description`, buf)
            // The sticker type appears twice: cover is nullable and uses
            // FfiConverterOptionalTypeStickerFfi, while stickers is a list using
            // FfiConverterSequenceTypeStickerFfi, so each needs its own converter at its position.
            FfiConverterOptionalTypeStickerFfi.write(value.`cover`, buf)
            FfiConverterSequenceTypeStickerFfi.write(value.`stickers`, buf)
            FfiConverterOptionalString.write(value.`license`, buf)
            FfiConverterBoolean.write(value.`installed`, buf)
    }
}
