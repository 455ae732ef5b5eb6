/*
 * Encodes the update-trigger enum as a 4-byte Int equal to its ordinal plus one, and decodes by
 * subtracting one to index the entries.
 */
package dev.ipf.marmotkit

import java.nio.ByteBuffer

import unnamed.ErrorLogger

public object FfiConverterTypeChatListUpdateTriggerFfi : FfiConverterRustBuffer<ChatListUpdateTriggerFfi> {
    override fun read(buf: ByteBuffer): ChatListUpdateTriggerFfi = try {
        // Wire value 1 selects the entry at index 0. A value of 0, a negative value, or one past
        // the last entry throws IndexOutOfBoundsException, which the catch below handles.
        ChatListUpdateTriggerFfi.entries[buf.getInt() - 1]
    } catch (e: IndexOutOfBoundsException) {
        ErrorLogger.error("invalid enum value, something is very wrong!!", e)
    }

    override fun allocationSize(value: ChatListUpdateTriggerFfi) = 4UL

    override fun write(
        value: ChatListUpdateTriggerFfi,
        buf: ByteBuffer,
    ) {
        // The ordinal is the number sent, so reordering the enum's entries changes every encoded
        // value.
        buf.putInt(value.ordinal + 1)
    }
}
