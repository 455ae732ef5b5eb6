/*
 * Encodes ChatListAttachmentKindFfi as a 4-byte integer tag in a ByteBuffer and decodes it back by
 * entry position.
 */
package dev.ipf.marmotkit

import java.nio.ByteBuffer

import unnamed.ErrorLogger

public object FfiConverterTypeChatListAttachmentKindFfi: FfiConverterRustBuffer<ChatListAttachmentKindFfi> {
    override fun read(buf: ByteBuffer): ChatListAttachmentKindFfi = try {
        // Tags are one-based: tag 1 gives entries[0], while tag 0 or a tag above the entry count
        // lands in the catch.
        ChatListAttachmentKindFfi.entries[buf.getInt() - 1]
    } catch (e: IndexOutOfBoundsException) {
        ErrorLogger.e("invalid enum value, something is very wrong!!", e)
        null as ChatListAttachmentKindFfi
    }

    override fun allocationSize(value: ChatListAttachmentKindFfi) = 4UL

    override fun write(value: ChatListAttachmentKindFfi, buf: ByteBuffer) {
        buf.putInt(value.ordinal + 1)
    }
}
