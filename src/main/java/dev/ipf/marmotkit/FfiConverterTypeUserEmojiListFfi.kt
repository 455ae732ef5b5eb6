/*
 * Serializes a UserEmojiListFfi to and from a byte buffer by passing each of its six fields, in
 * declaration order, to that field's own converter. read, allocationSize and write must visit the
 * fields in the same order, because the buffer carries no field names and each value is found only
 * by its position.
 */
package dev.ipf.marmotkit

import java.nio.ByteBuffer

object FfiConverterTypeUserEmojiListFfi: FfiConverterRustBuffer<UserEmojiListFfi> {
    override fun read(buf: ByteBuffer): UserEmojiListFfi {
        // Arguments are positional, so the six reads must follow the constructor's parameter order
        // exactly.
        return UserEmojiListFfi(
            FfiConverterOptionalString.read(buf),
            FfiConverterOptionalULong.read(buf),
            FfiConverterOptionalTypeEmojiSetFfi.read(buf),
            FfiConverterSequenceTypeEmojiSetFfi.read(buf),
            FfiConverterSequenceString.read(buf),
            FfiConverterBoolean.read(buf),
        )
    }

    /**
     * The total is the sum of each field's own size, so the optional and sequence fields make it
     * vary from value to value.
     */
    override fun allocationSize(value: UserEmojiListFfi) = (
            FfiConverterOptionalString.allocationSize(value.`eventIdHex`) +
            FfiConverterOptionalULong.allocationSize(value.`createdAt`) +
            FfiConverterOptionalTypeEmojiSetFfi.allocationSize(value.`ownEmoji`) +
            FfiConverterSequenceTypeEmojiSetFfi.allocationSize(value.`sets`) +
            FfiConverterSequenceString.allocationSize(value.`missingSetCoordinates`) +
            FfiConverterBoolean.allocationSize(value.`complete`)
    )

    override fun write(value: UserEmojiListFfi, buf: ByteBuffer) {
            FfiConverterOptionalString.write(value.`eventIdHex`, buf)
            FfiConverterOptionalULong.write(value.`createdAt`, buf)
            FfiConverterOptionalTypeEmojiSetFfi.write(value.`ownEmoji`, buf)
            FfiConverterSequenceTypeEmojiSetFfi.write(value.`sets`, buf)
            FfiConverterSequenceString.write(value.`missingSetCoordinates`, buf)
            FfiConverterBoolean.write(value.`complete`, buf)
    }
}
