/*
 * Serializes one page of chat storage results: the list of attachment usage entries, then an
 * optional cursor for the following page. Fields are read, sized and written in that same order.
 */
package dev.ipf.marmotkit

import java.nio.ByteBuffer

public object FfiConverterTypeChatStoragePageFfi: FfiConverterRustBuffer<ChatStoragePageFfi> {
    override fun read(buf: ByteBuffer): ChatStoragePageFfi {
        return ChatStoragePageFfi(
            FfiConverterSequenceTypeChatAttachmentUsageFfi.read(buf),
            FfiConverterOptionalTypeChatStorageCursor.read(buf),
        )
    }

    override fun allocationSize(value: ChatStoragePageFfi): ULong = (
            FfiConverterSequenceTypeChatAttachmentUsageFfi.allocationSize(value.`chats`)
            + FfiConverterOptionalTypeChatStorageCursor.allocationSize(value.`nextCursor`)
    )

    override fun write(value: ChatStoragePageFfi, buf: ByteBuffer) {
        FfiConverterSequenceTypeChatAttachmentUsageFfi.write(value.`chats`, buf)
        // nextCursor can be null, and the optional cursor converter handles both the null and the
        // present case.
        FfiConverterOptionalTypeChatStorageCursor.write(value.`nextCursor`, buf)
    }
}
