/*
 * Encodes ChatListQueryErrorFfi as a four-byte 1-based ordinal, matching allocationSize's fixed 4.
 */
package dev.ipf.marmotkit

import java.nio.ByteBuffer

import unnamed.ErrorLogger

public object FfiConverterTypeChatListQueryErrorFfi: FfiConverterRustBuffer<ChatListQueryErrorFfi> {
    override fun read(buf: ByteBuffer) = try {
        ChatListQueryErrorFfi.entries[buf.getInt() - 1]
    } catch (e: IndexOutOfBoundsException) {
        ErrorLogger.e("invalid enum value, something is very wrong!!", e)
    }

    override fun allocationSize(value: ChatListQueryErrorFfi) = 4UL

    override fun write(value: ChatListQueryErrorFfi, buf: ByteBuffer) {
        // Adding 1 means the first entry is written as 1, and read subtracts it again.
        buf.putInt(value.ordinal + 1)
    }
}
