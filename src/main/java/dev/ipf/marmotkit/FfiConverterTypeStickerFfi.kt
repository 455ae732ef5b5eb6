/*
 * Encodes a StickerFfi as nine fields in a fixed order: five required strings, two optional UInt
 * values and two optional strings, each written by the converter for its type. read rebuilds the
 * object positionally. Swapping two string lines in one method but not the others would decode
 * without error yet put, for example, the shortcode into the url parameter.
 */
package dev.ipf.marmotkit

import java.nio.ByteBuffer

public object FfiConverterTypeStickerFfi: FfiConverterRustBuffer<StickerFfi> {
    override fun read(buf: ByteBuffer): StickerFfi {
        return StickerFfi(
            FfiConverterString.read(buf),
            FfiConverterString.read(buf),
            FfiConverterString.read(buf),
            FfiConverterString.read(buf),
            FfiConverterString.read(buf),
            FfiConverterOptionalUInt.read(buf),
            FfiConverterOptionalUInt.read(buf),
            FfiConverterOptionalString.read(buf),
            FfiConverterOptionalString.read(buf),
        )
    }

    override fun allocationSize(value: StickerFfi) = (
            FfiConverterString.allocationSize(value.`packCoordinate`) +
            FfiConverterString.allocationSize(value.`shortcode`) +
            FfiConverterString.allocationSize(value.`url`) +
            FfiConverterString.allocationSize(value.`plaintextSha256`) +
            FfiConverterString.allocationSize(value.`mime`) +
            FfiConverterOptionalUInt.allocationSize(value.`width`) +
            FfiConverterOptionalUInt.allocationSize(value.`height`) +
            FfiConverterOptionalString.allocationSize(value.`alt`) +
            FfiConverterOptionalString.allocationSize(value.`emoji`)
    )

    override fun write(value: StickerFfi, buf: ByteBuffer) {
            FfiConverterString.write(value.`packCoordinate`, buf)
            FfiConverterString.write(value.`shortcode`, buf)
            FfiConverterString.write(value.`url`, buf)
            FfiConverterString.write(value.`plaintextSha256`, buf)
            FfiConverterString.write(value.`mime`, buf)
            // width and height are nullable and go through FfiConverterOptionalUInt rather than
            // FfiConverterUInt, so read must use the same optional converter at those two
            // positions.
            FfiConverterOptionalUInt.write(value.`width`, buf)
            FfiConverterOptionalUInt.write(value.`height`, buf)
            FfiConverterOptionalString.write(value.`alt`, buf)
            FfiConverterOptionalString.write(value.`emoji`, buf)
    }
}
