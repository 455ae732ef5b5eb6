/*
 * Converts a chat-list message preview to and from a ByteBuffer by handing each of its sixteen
 * fields to that field's own converter. read, allocationSize and write share no state. They stay
 * consistent only because all three visit the fields in one fixed sequence, from groupSystem to
 * deliveryState.
 */
package dev.ipf.marmotkit

import java.nio.ByteBuffer

public object FfiConverterTypeChatListMessagePreviewFfi: FfiConverterRustBuffer<ChatListMessagePreviewFfi> {
    override fun read(buf: ByteBuffer): ChatListMessagePreviewFfi {
        // Each read advances buf's position, so this argument order is the wire order. It must
        // match both the constructor's parameter order and the sequence in write; swapping the
        // first two String reads, for example, would put the sender text into messageIdHex.
        return ChatListMessagePreviewFfi(
            FfiConverterOptionalTypeGroupSystemEventFfi.read(buf),
            FfiConverterString.read(buf),
            FfiConverterString.read(buf),
            FfiConverterOptionalString.read(buf),
            FfiConverterString.read(buf),
            FfiConverterTypeMarkdownDocumentFfi.read(buf),
            FfiConverterULong.read(buf),
            FfiConverterOptionalTypeStickerRefFfi.read(buf),
            FfiConverterULong.read(buf),
            FfiConverterOptionalULong.read(buf),
            FfiConverterOptionalULong.read(buf),
            FfiConverterBoolean.read(buf),
            FfiConverterTypeDeletionSourceFfi.read(buf),
            FfiConverterOptionalTypeChatListAttachmentKindFfi.read(buf),
            FfiConverterUInt.read(buf),
            FfiConverterTypeChatListMessageDeliveryStateFfi.read(buf),
        )
    }

    /**
     * The total is the sum of the per-field sizes, so the strings and contentTokens make it vary
     * with the value. A field added to read and write but not here would leave the buffer too
     * small.
     */
    override fun allocationSize(value: ChatListMessagePreviewFfi) = (
            FfiConverterOptionalTypeGroupSystemEventFfi.allocationSize(value.groupSystem) +
            FfiConverterString.allocationSize(value.messageIdHex) +
            FfiConverterString.allocationSize(value.sender) +
            FfiConverterOptionalString.allocationSize(value.senderDisplayName) +
            FfiConverterString.allocationSize(value.plaintext) +
            FfiConverterTypeMarkdownDocumentFfi.allocationSize(value.contentTokens) +
            FfiConverterULong.allocationSize(value.kind) +
            FfiConverterOptionalTypeStickerRefFfi.allocationSize(value.sticker) +
            FfiConverterULong.allocationSize(value.timelineAt) +
            FfiConverterOptionalULong.allocationSize(value.retentionSeconds) +
            FfiConverterOptionalULong.allocationSize(value.retentionExpiresAt) +
            FfiConverterBoolean.allocationSize(value.deleted) +
            FfiConverterTypeDeletionSourceFfi.allocationSize(value.deletionSource) +
            FfiConverterOptionalTypeChatListAttachmentKindFfi.allocationSize(value.attachmentKind) +
            FfiConverterUInt.allocationSize(value.attachmentCount) +
            FfiConverterTypeChatListMessageDeliveryStateFfi.allocationSize(value.deliveryState)
    )

    /**
     * Fields go out in exactly the order read consumes them, so moving any line here without
     * mirroring it in read shifts every later field.
     */
    override fun write(value: ChatListMessagePreviewFfi, buf: ByteBuffer) {
        FfiConverterOptionalTypeGroupSystemEventFfi.write(value.groupSystem, buf)
        FfiConverterString.write(value.messageIdHex, buf)
        FfiConverterString.write(value.sender, buf)
        FfiConverterOptionalString.write(value.senderDisplayName, buf)
        FfiConverterString.write(value.plaintext, buf)
        FfiConverterTypeMarkdownDocumentFfi.write(value.contentTokens, buf)
        FfiConverterULong.write(value.kind, buf)
        FfiConverterOptionalTypeStickerRefFfi.write(value.sticker, buf)
        FfiConverterULong.write(value.timelineAt, buf)
        FfiConverterOptionalULong.write(value.retentionSeconds, buf)
        FfiConverterOptionalULong.write(value.retentionExpiresAt, buf)
        FfiConverterBoolean.write(value.deleted, buf)
        FfiConverterTypeDeletionSourceFfi.write(value.deletionSource, buf)
        FfiConverterOptionalTypeChatListAttachmentKindFfi.write(value.attachmentKind, buf)
        FfiConverterUInt.write(value.attachmentCount, buf)
        FfiConverterTypeChatListMessageDeliveryStateFfi.write(value.deliveryState, buf)
    }
}
