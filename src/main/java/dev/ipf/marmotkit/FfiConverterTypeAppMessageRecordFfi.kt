/*
 * Serializes an AppMessageRecordFfi field by field into a ByteBuffer and rebuilds it in the same
 * order. Strings, the markdown content, the tag list, the optional sticker, and the optional and
 * plain numbers each go to their own converters. Field order is the only link between bytes and
 * fields, so read, allocationSize and write must list the fifteen fields in the same order.
 */
package dev.ipf.marmotkit

import java.nio.ByteBuffer

public object FfiConverterTypeAppMessageRecordFfi : FfiConverterRustBuffer<AppMessageRecordFfi> {
    /**
     * The five leading strings and the three optional ULongs sit next to others of the same type.
     * Swapping any two of them here would still read without error but would put values in the
     * wrong fields.
     */
    override fun read(buf: ByteBuffer): AppMessageRecordFfi =
        AppMessageRecordFfi(
            FfiConverterString.read(buf),
            FfiConverterString.read(buf),
            FfiConverterString.read(buf),
            FfiConverterString.read(buf),
            FfiConverterString.read(buf),
            FfiConverterTypeMarkdownDocumentFfi.read(buf),
            FfiConverterULong.read(buf),
            FfiConverterSequenceTypeMessageTagFfi.read(buf),
            FfiConverterOptionalTypeStickerRefFfi.read(buf),
            FfiConverterOptionalULong.read(buf),
            FfiConverterOptionalULong.read(buf),
            FfiConverterOptionalULong.read(buf),
            FfiConverterULong.read(buf),
            FfiConverterULong.read(buf),
            FfiConverterBoolean.read(buf),
        )

    /**
     * The total is the plain sum of each field's size; nested values such as the tag sequence and
     * the markdown document report their own sizes, so this sum stays correct however large their
     * contents are.
     */
    override fun allocationSize(value: AppMessageRecordFfi) =
        (
            FfiConverterString.allocationSize(value.`messageIdHex`) +
            FfiConverterString.allocationSize(value.`direction`) +
            FfiConverterString.allocationSize(value.`groupIdHex`) +
            FfiConverterString.allocationSize(value.`sender`) +
            FfiConverterString.allocationSize(value.`plaintext`) +
            FfiConverterTypeMarkdownDocumentFfi.allocationSize(value.`contentTokens`) +
            FfiConverterULong.allocationSize(value.`kind`) +
            FfiConverterSequenceTypeMessageTagFfi.allocationSize(value.`tags`) +
            FfiConverterOptionalTypeStickerRefFfi.allocationSize(value.`sticker`) +
            FfiConverterOptionalULong.allocationSize(value.`sourceEpoch`) +
            FfiConverterOptionalULong.allocationSize(value.`retentionSeconds`) +
            FfiConverterOptionalULong.allocationSize(value.`retentionExpiresAt`) +
            FfiConverterULong.allocationSize(value.`recordedAt`) +
            FfiConverterULong.allocationSize(value.`receivedAt`) +
            FfiConverterBoolean.allocationSize(value.`invalidated`)
        )

    override fun write(value: AppMessageRecordFfi, buf: ByteBuffer) {
        FfiConverterString.write(value.`messageIdHex`, buf)
        FfiConverterString.write(value.`direction`, buf)
        FfiConverterString.write(value.`groupIdHex`, buf)
        FfiConverterString.write(value.`sender`, buf)
        FfiConverterString.write(value.`plaintext`, buf)
        FfiConverterTypeMarkdownDocumentFfi.write(value.`contentTokens`, buf)
        FfiConverterULong.write(value.`kind`, buf)
        FfiConverterSequenceTypeMessageTagFfi.write(value.`tags`, buf)
        FfiConverterOptionalTypeStickerRefFfi.write(value.`sticker`, buf)
        // These three optional values are written in the order read takes them: sourceEpoch,
        // retentionSeconds, retentionExpiresAt.
        FfiConverterOptionalULong.write(value.`sourceEpoch`, buf)
        FfiConverterOptionalULong.write(value.`retentionSeconds`, buf)
        FfiConverterOptionalULong.write(value.`retentionExpiresAt`, buf)
        FfiConverterULong.write(value.`recordedAt`, buf)
        FfiConverterULong.write(value.`receivedAt`, buf)
        FfiConverterBoolean.write(value.`invalidated`, buf)
    }
}
