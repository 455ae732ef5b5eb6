/*
 * Converts an emoji-set cover record to and from a byte buffer, using the asset layout without the
 * shortcode field, so seven fields in one fixed order.
 */
package dev.ipf.marmotkit

import java.nio.ByteBuffer

public object FfiConverterTypeEmojiSetCoverFfi : FfiConverterRustBuffer<EmojiSetCoverFfi> {
    override fun read(buf: ByteBuffer): EmojiSetCoverFfi {
        return EmojiSetCoverFfi(
            FfiConverterString.read(buf),
            FfiConverterString.read(buf),
            FfiConverterUInt.read(buf),
            FfiConverterUInt.read(buf),
            FfiConverterUInt.read(buf),
            FfiConverterString.read(buf),
            FfiConverterByteArray.read(buf),
        )
    }

    /**
     * The total is the plain sum of each field's own size, so a caller can size a buffer before
     * write fills it; a field added here but not to read and write would throw the sizes out of
     * step.
     */
    override fun allocationSize(value: EmojiSetCoverFfi) = (
            FfiConverterString.allocationSize(value.`setCoordinate`) +
            FfiConverterString.allocationSize(value.`mime`) +
            FfiConverterUInt.allocationSize(value.`width`) +
            FfiConverterUInt.allocationSize(value.`height`) +
            FfiConverterUInt.allocationSize(value.`frames`) +
            FfiConverterString.allocationSize(value.`sha256`) +
            FfiConverterByteArray.allocationSize(value.`bytes`)
    )

    /**
     * Writes follow the exact order that read consumes them: coordinate, mime, width, height,
     * frames, digest, bytes.
     */
    override fun write(value: EmojiSetCoverFfi, buf: ByteBuffer) {
            FfiConverterString.write(value.`setCoordinate`, buf)
            FfiConverterString.write(value.`mime`, buf)
            FfiConverterUInt.write(value.`width`, buf)
            FfiConverterUInt.write(value.`height`, buf)
            FfiConverterUInt.write(value.`frames`, buf)
            FfiConverterString.write(value.`sha256`, buf)
            FfiConverterByteArray.write(value.`bytes`, buf)
    }
}
