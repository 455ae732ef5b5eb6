/*
 * Converts an emoji-set asset record to and from a flat byte buffer. read rebuilds the record from
 * eight fields taken in sequence, allocationSize adds up the bytes those fields need, and write
 * emits them again. All three keep one fixed order: the coordinate, shortcode and mime strings,
 * then width, height and frames as unsigned ints, then a digest string and the raw bytes. The
 * buffer has no field markers, so that order is the only thing that separates the fields.
 */
package dev.ipf.marmotkit

import java.nio.ByteBuffer

public object FfiConverterTypeEmojiSetAssetFfi : FfiConverterRustBuffer<EmojiSetAssetFfi> {
    override fun read(buf: ByteBuffer): EmojiSetAssetFfi {
        // Constructor arguments are positional, so each read must match the parameter order;
        // swapping two string reads would silently swap their values.
        return EmojiSetAssetFfi(
            FfiConverterString.read(buf),
            FfiConverterString.read(buf),
            FfiConverterString.read(buf),
            FfiConverterUInt.read(buf),
            FfiConverterUInt.read(buf),
            FfiConverterUInt.read(buf),
            FfiConverterString.read(buf),
            FfiConverterByteArray.read(buf),
        )
    }

    override fun allocationSize(value: EmojiSetAssetFfi) = (
            FfiConverterString.allocationSize(value.`setCoordinate`) +
            FfiConverterString.allocationSize(value.`shortcode`) +
            FfiConverterString.allocationSize(value.`mime`) +
            FfiConverterUInt.allocationSize(value.`width`) +
            FfiConverterUInt.allocationSize(value.`height`) +
            FfiConverterUInt.allocationSize(value.`frames`) +
            FfiConverterString.allocationSize(value.`sha256`) +
            FfiConverterByteArray.allocationSize(value.`bytes`)
    )

    override fun write(value: EmojiSetAssetFfi, buf: ByteBuffer) {
            FfiConverterString.write(value.`setCoordinate`, buf)
            FfiConverterString.write(value.`shortcode`, buf)
            FfiConverterString.write(value.`mime`, buf)
            FfiConverterUInt.write(value.`width`, buf)
            FfiConverterUInt.write(value.`height`, buf)
            FfiConverterUInt.write(value.`frames`, buf)
            FfiConverterString.write(value.`sha256`, buf)
            FfiConverterByteArray.write(value.`bytes`, buf)
    }
}
