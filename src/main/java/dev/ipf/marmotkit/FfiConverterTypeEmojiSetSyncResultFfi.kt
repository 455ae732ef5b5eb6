/*
 * Serializes EmojiSetSyncResultFfi records into and out of a ByteBuffer as three consecutive
 * fields: discovered, updated, then complete. read, write and allocationSize must all walk the
 * fields in that same order, or every byte after the first mismatch is misread.
 */
package dev.ipf.marmotkit

import java.nio.ByteBuffer

public object FfiConverterTypeEmojiSetSyncResultFfi: FfiConverterRustBuffer<EmojiSetSyncResultFfi> {
    override fun read(buf: ByteBuffer): EmojiSetSyncResultFfi {
        // Arguments are positional, so their order must match both the constructor's parameters
        // and write.
        return EmojiSetSyncResultFfi(
            FfiConverterUInt.read(buf),
            FfiConverterUInt.read(buf),
            FfiConverterBoolean.read(buf),
        )
    }

    override fun allocationSize(value: EmojiSetSyncResultFfi) = (
            FfiConverterUInt.allocationSize(value.discovered) +
            FfiConverterUInt.allocationSize(value.updated) +
            FfiConverterBoolean.allocationSize(value.complete)
    )

    override fun write(value: EmojiSetSyncResultFfi, buf: ByteBuffer) {
        FfiConverterUInt.write(value.discovered, buf)
        FfiConverterUInt.write(value.updated, buf)
        FfiConverterBoolean.write(value.complete, buf)
    }
}
