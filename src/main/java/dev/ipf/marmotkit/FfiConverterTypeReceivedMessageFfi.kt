/*
 * Serializes ReceivedMessageFfi, a received message with identifiers, sender, text, parsed
 * content, tags, an optional sticker, retention data and timestamps, as fourteen fields laid end
 * to end. Each method works field by field through nested converters, including ones for the
 * markdown document, the tag sequence and the optional sticker. read, allocationSize and write
 * must list the fields in the same order, because nothing in the buffer names a field.
 */
package dev.ipf.marmotkit

import java.nio.ByteBuffer

public object FfiConverterTypeReceivedMessageFfi: FfiConverterRustBuffer<ReceivedMessageFfi> {
    override fun read(buf: ByteBuffer): ReceivedMessageFfi {
        // Constructor arguments are positional, so adjacent fields of the same type would swap
        // silently if reordered, with no read error. Examples are the first three strings, the two
        // optional ULongs, and recordedAt with receivedAt.
        return ReceivedMessageFfi(
            FfiConverterString.read(buf),
            FfiConverterString.read(buf),
            FfiConverterString.read(buf),
            FfiConverterOptionalString.read(buf),
            FfiConverterString.read(buf),
            FfiConverterTypeMarkdownDocumentFfi.read(buf),
            FfiConverterULong.read(buf),
            FfiConverterSequenceTypeMessageTagFfi.read(buf),
            FfiConverterOptionalTypeStickerRefFfi.read(buf),
            FfiConverterULong.read(buf),
            FfiConverterOptionalULong.read(buf),
            FfiConverterOptionalULong.read(buf),
            FfiConverterULong.read(buf),
            FfiConverterULong.read(buf),
        )
    }

    /**
     * The total is the sum of each field's size, as reported by the same converter that write uses
     * for that field.
     */
    override fun allocationSize(value: ReceivedMessageFfi): ULong {
            return (
                FfiConverterString.allocationSize(value.messageIdHex) +
                    FfiConverterString.allocationSize(value.groupIdHex) +
                    FfiConverterString.allocationSize(value.sender) +
                    FfiConverterOptionalString.allocationSize(value.senderDisplayName) +
                    FfiConverterString.allocationSize(value.plaintext) +
                    FfiConverterTypeMarkdownDocumentFfi.allocationSize(value.contentTokens) +
                    FfiConverterULong.allocationSize(value.kind) +
                    FfiConverterSequenceTypeMessageTagFfi.allocationSize(value.tags) +
                    FfiConverterOptionalTypeStickerRefFfi.allocationSize(value.sticker) +
                    FfiConverterULong.allocationSize(value.sourceEpoch) +
                    FfiConverterOptionalULong.allocationSize(value.retentionSeconds) +
                    FfiConverterOptionalULong.allocationSize(value.retentionExpiresAt) +
                    FfiConverterULong.allocationSize(value.recordedAt) +
                    FfiConverterULong.allocationSize(value.receivedAt)
            )
    }

    override fun write(value: ReceivedMessageFfi, buf: ByteBuffer) {
            FfiConverterString.write(value.messageIdHex, buf)
            FfiConverterString.write(value.groupIdHex, buf)
            FfiConverterString.write(value.sender, buf)
            FfiConverterOptionalString.write(value.senderDisplayName, buf)
            FfiConverterString.write(value.plaintext, buf)
            FfiConverterTypeMarkdownDocumentFfi.write(value.contentTokens, buf)
            FfiConverterULong.write(value.kind, buf)
            FfiConverterSequenceTypeMessageTagFfi.write(value.tags, buf)
            FfiConverterOptionalTypeStickerRefFfi.write(value.sticker, buf)
            FfiConverterULong.write(value.sourceEpoch, buf)
            // retentionSeconds is written before retentionExpiresAt, and each may be absent
            // regardless of the other.
            FfiConverterOptionalULong.write(value.retentionSeconds, buf)
            FfiConverterOptionalULong.write(value.retentionExpiresAt, buf)
            FfiConverterULong.write(value.recordedAt, buf)
            FfiConverterULong.write(value.receivedAt, buf)
    }
}
