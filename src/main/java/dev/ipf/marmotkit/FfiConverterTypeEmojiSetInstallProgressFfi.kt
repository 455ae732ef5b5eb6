/*
 * Encodes an install progress snapshot as two unsigned ints, completed emoji and total emoji,
 * followed by an unsigned long of transferred bytes; read, allocationSize and write all keep that
 * order.
 */
package dev.ipf.marmotkit

import java.nio.ByteBuffer

public object FfiConverterTypeEmojiSetInstallProgressFfi : FfiConverterRustBuffer<EmojiSetInstallProgressFfi> {
    override fun read(buf: ByteBuffer): EmojiSetInstallProgressFfi {
        return EmojiSetInstallProgressFfi(
            FfiConverterUInt.read(buf),
            FfiConverterUInt.read(buf),
            FfiConverterULong.read(buf),
        )
    }

    override fun allocationSize(value: EmojiSetInstallProgressFfi) = (
            FfiConverterUInt.allocationSize(value.`completedEmoji`) +
            FfiConverterUInt.allocationSize(value.`totalEmoji`) +
            FfiConverterULong.allocationSize(value.`transferredBytes`)
    )

    /**
     * No relation between completedEmoji and totalEmoji is checked here; both are written exactly
     * as held, and the byte counter uses the wider unsigned long.
     */
    override fun write(value: EmojiSetInstallProgressFfi, buf: ByteBuffer) {
            FfiConverterUInt.write(value.`completedEmoji`, buf)
            FfiConverterUInt.write(value.`totalEmoji`, buf)
            FfiConverterULong.write(value.`transferredBytes`, buf)
    }
}
