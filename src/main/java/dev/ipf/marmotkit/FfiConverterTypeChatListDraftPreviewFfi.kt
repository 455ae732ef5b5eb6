/*
 * Serializes ChatListDraftPreviewFfi as text, a truncation flag, an unsigned attachment count and
 * an optional attachment kind. Read, allocationSize and write all walk the fields in that same
 * order.
 */
package dev.ipf.marmotkit

import java.nio.ByteBuffer

public object FfiConverterTypeChatListDraftPreviewFfi: FfiConverterRustBuffer<ChatListDraftPreviewFfi> {
    override fun read(buf: ByteBuffer): ChatListDraftPreviewFfi {
        // Read order must mirror write, because each converter consumes its own bytes and leaves
        // the buffer positioned at the next field.
        return ChatListDraftPreviewFfi(
            FfiConverterString.read(buf),
            FfiConverterBoolean.read(buf),
            FfiConverterULong.read(buf),
            FfiConverterOptionalTypeChatListAttachmentKindFfi.read(buf),
        )
    }

    override fun allocationSize(value: ChatListDraftPreviewFfi) = (
            FfiConverterString.allocationSize(value.text)
            + FfiConverterBoolean.allocationSize(value.textTruncated)
            + FfiConverterULong.allocationSize(value.attachmentCount)
            + FfiConverterOptionalTypeChatListAttachmentKindFfi.allocationSize(value.attachmentKind)
    )

    override fun write(value: ChatListDraftPreviewFfi, buf: ByteBuffer) {
        FfiConverterString.write(value.text, buf)
        FfiConverterBoolean.write(value.textTruncated, buf)
        FfiConverterULong.write(value.attachmentCount, buf)
        FfiConverterOptionalTypeChatListAttachmentKindFfi.write(value.attachmentKind, buf)
    }
}
