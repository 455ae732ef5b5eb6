/*
 * Encodes EmojiSkipReasonFfi as a 4-byte int equal to the entry's ordinal plus one, and decodes it
 * by undoing that offset.
 */
package dev.ipf.marmotkit

import java.nio.ByteBuffer
import unnamed.ErrorLogger

object FfiConverterTypeEmojiSkipReasonFfi : FfiConverterRustBuffer<EmojiSkipReasonFfi> {
    override fun read(buf: ByteBuffer): EmojiSkipReasonFfi =
        try {
            // A stored 0, or a value past the last entry, gives an out-of-range index and lands in
            // the catch branch.
            EmojiSkipReasonFfi.entries[buf.getInt() - 1]
        } catch (e: IndexOutOfBoundsException) {
            ErrorLogger.e("invalid enum value, something is very wrong!!", e)
        }

    override fun allocationSize(value: EmojiSkipReasonFfi) = 4UL

    override fun write(value: EmojiSkipReasonFfi, buf: ByteBuffer) {
        buf.putInt(value.ordinal + 1)
    }
}
