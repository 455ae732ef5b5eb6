/*
 * Converts EmojiSkipFfi records to and from a buffer as position, shortcode and reason, handing
 * each field to its own converter. Position and shortcode may be null and go through the Optional
 * converters.
 */
package dev.ipf.marmotkit

import java.nio.ByteBuffer

object FfiConverterTypeEmojiSkipFfi : FfiConverterRustBuffer<EmojiSkipFfi> {
    override fun read(buf: ByteBuffer): EmojiSkipFfi = EmojiSkipFfi(
        position = FfiConverterOptionalUInt.read(buf),
        shortcode = FfiConverterOptionalString.read(buf),
        reason = FfiConverterTypeEmojiSkipReasonFfi.read(buf),
    )

    /**
     * The reason field always adds exactly 4 bytes, because its enum converter reports a fixed
     * 4UL.
     */
    override fun allocationSize(value: EmojiSkipFfi): ULong = (
        FfiConverterOptionalUInt.allocationSize(value.position) +
        FfiConverterOptionalString.allocationSize(value.shortcode) +
        FfiConverterTypeEmojiSkipReasonFfi.allocationSize(value.reason)
    )

    /**
     * This order must mirror read, or later fields are decoded from the wrong offset.
     */
    override fun write(value: EmojiSkipFfi, buf: ByteBuffer) {
        FfiConverterOptionalUInt.write(value.position, buf)
        FfiConverterOptionalString.write(value.shortcode, buf)
        FfiConverterTypeEmojiSkipReasonFfi.write(value.reason, buf)
    }
}
