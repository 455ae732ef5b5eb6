/*
 * Encodes a shortcode and URL pair as two consecutive strings; read, allocationSize and write all
 * take shortcode first, then url, and the size is just the two string sizes added together.
 */
package dev.ipf.marmotkit

import java.nio.ByteBuffer

public object FfiConverterTypeEmojiSetEmojiFfi : FfiConverterRustBuffer<EmojiSetEmojiFfi> {
    override fun read(buf: ByteBuffer): EmojiSetEmojiFfi {
        return EmojiSetEmojiFfi(
            FfiConverterString.read(buf),
            FfiConverterString.read(buf),
        )
    }

    override fun allocationSize(value: EmojiSetEmojiFfi) = (
            FfiConverterString.allocationSize(value.`shortcode`) +
            FfiConverterString.allocationSize(value.`url`)
    )

    override fun write(value: EmojiSetEmojiFfi, buf: ByteBuffer) {
            FfiConverterString.write(value.`shortcode`, buf)
            FfiConverterString.write(value.`url`, buf)
    }
}
