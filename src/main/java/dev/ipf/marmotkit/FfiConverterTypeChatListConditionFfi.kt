/*
 * Encodes ChatListConditionFfi as a 4-byte tag equal to the entry's ordinal plus one, and decodes
 * it by indexing entries with the tag minus one.
 */
package dev.ipf.marmotkit

import java.nio.ByteBuffer

import unnamed.ErrorLogger

public object FfiConverterTypeChatListConditionFfi: FfiConverterRustBuffer<ChatListConditionFfi> {
    override fun read(buf: ByteBuffer): ChatListConditionFfi = try {
        ChatListConditionFfi.entries[buf.getInt() - 1]
    } catch (e: IndexOutOfBoundsException) {
        ErrorLogger.e("invalid enum value, something is very wrong!!", e)
        null as ChatListConditionFfi
    }

    /**
     * Always four bytes, the width of the Int tag.
     */
    override fun allocationSize(value: ChatListConditionFfi) = 4UL

    override fun write(value: ChatListConditionFfi, buf: ByteBuffer) {
        buf.putInt(value.ordinal + 1)
    }
}
