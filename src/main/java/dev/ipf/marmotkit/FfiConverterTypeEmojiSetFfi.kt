/*
 * Converts a full emoji-set record to and from a byte buffer by chaining the converter for each of
 * its thirteen fields in one fixed order. Besides plain strings and numbers, it nests three
 * optional strings, two sequences and an optional installed-state value, and each of these goes to
 * its own converter. The record's byte length therefore depends on what the fields contain. read,
 * allocationSize and write must list the fields identically, because the buffer carries no field
 * tags.
 */
package dev.ipf.marmotkit

import java.nio.ByteBuffer

public object FfiConverterTypeEmojiSetFfi : FfiConverterRustBuffer<EmojiSetFfi> {
    override fun read(buf: ByteBuffer): EmojiSetFfi {
        // Nullable fields such as title, description, imageUrl and installed go to the optional
        // converters, which decide how absence is encoded; this converter never checks for null
        // itself.
        return EmojiSetFfi(
            FfiConverterString.read(buf),
            FfiConverterUShort.read(buf),
            FfiConverterString.read(buf),
            FfiConverterString.read(buf),
            FfiConverterString.read(buf),
            FfiConverterULong.read(buf),
            FfiConverterOptionalString.read(buf),
            FfiConverterOptionalString.read(buf),
            FfiConverterOptionalString.read(buf),
            FfiConverterSequenceTypeEmojiSetEmojiFfi.read(buf),
            FfiConverterSequenceTypeEmojiSkipFfi.read(buf),
            FfiConverterUInt.read(buf),
            FfiConverterOptionalTypeInstalledEmojiSetStateFfi.read(buf),
        )
    }

    /**
     * The sum grows with the length of every string and with the number of entries in both lists,
     * so it must be computed per value, never cached.
     */
    override fun allocationSize(value: EmojiSetFfi) = (
            FfiConverterString.allocationSize(value.`coordinate`) +
            FfiConverterUShort.allocationSize(value.`kind`) +
            FfiConverterString.allocationSize(value.`authorPubkeyHex`) +
            FfiConverterString.allocationSize(value.`identifier`) +
            FfiConverterString.allocationSize(value.`eventIdHex`) +
            FfiConverterULong.allocationSize(value.`createdAt`) +
            FfiConverterOptionalString.allocationSize(value.`title`) +
            FfiConverterOptionalString.allocationSize(value.`description`) +
            FfiConverterOptionalString.allocationSize(value.`imageUrl`) +
            FfiConverterSequenceTypeEmojiSetEmojiFfi.allocationSize(value.`emoji`) +
            FfiConverterSequenceTypeEmojiSkipFfi.allocationSize(value.`skipped`) +
            FfiConverterUInt.allocationSize(value.`skippedCount`) +
            FfiConverterOptionalTypeInstalledEmojiSetStateFfi.allocationSize(value.`installed`)
    )

    override fun write(value: EmojiSetFfi, buf: ByteBuffer) {
            FfiConverterString.write(value.`coordinate`, buf)
            FfiConverterUShort.write(value.`kind`, buf)
            FfiConverterString.write(value.`authorPubkeyHex`, buf)
            FfiConverterString.write(value.`identifier`, buf)
            FfiConverterString.write(value.`eventIdHex`, buf)
            FfiConverterULong.write(value.`createdAt`, buf)
            FfiConverterOptionalString.write(value.`title`, buf)
            FfiConverterOptionalString.write(value.`description`, buf)
            FfiConverterOptionalString.write(value.`imageUrl`, buf)
            // The emoji list and the skipped list are written before skippedCount, and the two are
            // carried independently: nothing here compares skippedCount with the length of
            // skipped.
            FfiConverterSequenceTypeEmojiSetEmojiFfi.write(value.`emoji`, buf)
            FfiConverterSequenceTypeEmojiSkipFfi.write(value.`skipped`, buf)
            FfiConverterUInt.write(value.`skippedCount`, buf)
            FfiConverterOptionalTypeInstalledEmojiSetStateFfi.write(value.`installed`, buf)
    }
}
