/*
 * Encodes an install result as a complete emoji-set record, written by the emoji-set converter,
 * followed by the installed count and the list of skipped entries.
 */
package dev.ipf.marmotkit

import java.nio.ByteBuffer

public object FfiConverterTypeEmojiSetInstallResultFfi : FfiConverterRustBuffer<EmojiSetInstallResultFfi> {
    override fun read(buf: ByteBuffer): EmojiSetInstallResultFfi {
        return EmojiSetInstallResultFfi(
            FfiConverterTypeEmojiSetFfi.read(buf),
            FfiConverterUInt.read(buf),
            FfiConverterSequenceTypeEmojiSkipFfi.read(buf),
        )
    }

    /**
     * The nested set's size varies with its own strings and lists, so this total is never a
     * constant: it is the set's size plus the count's size plus the skipped list's size.
     */
    override fun allocationSize(value: EmojiSetInstallResultFfi) = (
            FfiConverterTypeEmojiSetFfi.allocationSize(value.`set`) +
            FfiConverterUInt.allocationSize(value.`installedCount`) +
            FfiConverterSequenceTypeEmojiSkipFfi.allocationSize(value.`skipped`)
    )

    override fun write(value: EmojiSetInstallResultFfi, buf: ByteBuffer) {
            FfiConverterTypeEmojiSetFfi.write(value.`set`, buf)
            FfiConverterUInt.write(value.`installedCount`, buf)
            FfiConverterSequenceTypeEmojiSkipFfi.write(value.`skipped`, buf)
    }
}
