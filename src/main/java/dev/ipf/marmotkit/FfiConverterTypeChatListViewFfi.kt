/*
 * Encodes the chat-list view enum as a 4-byte Int equal to its ordinal plus one, and decodes by
 * that number minus one.
 */
package dev.ipf.marmotkit

import java.nio.ByteBuffer

import unnamed.ErrorLogger

public object FfiConverterTypeChatListViewFfi : FfiConverterRustBuffer<ChatListViewFfi> {
    override fun read(buf: ByteBuffer): ChatListViewFfi = try {
        // A value outside 1 to the entry count throws IndexOutOfBoundsException and goes to the
        // error logger.
        ChatListViewFfi.entries[buf.getInt() - 1]
    } catch (e: IndexOutOfBoundsException) {
        ErrorLogger.error("invalid enum value, something is very wrong!!", e)
    }

    override fun allocationSize(value: ChatListViewFfi) = 4UL

    override fun write(
        value: ChatListViewFfi,
        buf: ByteBuffer,
    ) {
        buf.putInt(value.ordinal + 1)
    }
}
