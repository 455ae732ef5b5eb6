/*
 * Maps ChatConversationKindFfi entries to a one-based, four-byte Int tag and back.
 */
package dev.ipf.marmotkit

import java.nio.ByteBuffer

import unnamed.ErrorLogger

public object FfiConverterTypeChatConversationKindFfi : FfiConverterRustBuffer<ChatConversationKindFfi> {
    override fun read(buf: ByteBuffer): ChatConversationKindFfi = try {
        ChatConversationKindFfi.entries[buf.getInt() - 1]
    } catch (e: IndexOutOfBoundsException) {
        ErrorLogger.e("invalid enum value, something is very wrong!!", e)
    }

    override fun allocationSize(value: ChatConversationKindFfi) = 4UL

    /**
     * Writing ordinal + 1 pairs with the - 1 in read, so the second entry (ordinal 1) is written
     * as 2.
     */
    override fun write(value: ChatConversationKindFfi, buf: ByteBuffer) {
        buf.putInt(value.ordinal + 1)
    }
}
