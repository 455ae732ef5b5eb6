/*
 * Converts EmojiSetFfi? to and from a presence byte (0 for null, 1 for a value) followed by the value.
 */
package dev.ipf.marmotkit

import java.nio.ByteBuffer

public object FfiConverterOptionalTypeEmojiSetFfi : FfiConverterRustBuffer<EmojiSetFfi?> {
    override fun read(buf: ByteBuffer): EmojiSetFfi? {
        if (buf.get().toInt() == 0) {
            return null
        }
        return FfiConverterTypeEmojiSetFfi.read(buf)
    }

    override fun allocationSize(value: EmojiSetFfi?): ULong {
        if (value == null) {
            return 1UL
        } else {
            return 1UL + FfiConverterTypeEmojiSetFfi.allocationSize(value)
        }
    }

    override fun write(value: EmojiSetFfi?, buf: ByteBuffer) {
        if (value == null) {
            buf.put(0)
        } else {
            buf.put(1)
            FfiConverterTypeEmojiSetFfi.write(value, buf)
        }
    }
}
