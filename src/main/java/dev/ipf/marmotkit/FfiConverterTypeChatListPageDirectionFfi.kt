/*
 * Maps ChatListPageDirectionFfi to and from a four-byte integer that holds its 1-based position in
 * entries.
 */
package dev.ipf.marmotkit

import java.nio.ByteBuffer

import unnamed.ErrorLogger

public object FfiConverterTypeChatListPageDirectionFfi: FfiConverterRustBuffer<ChatListPageDirectionFfi> {
    override fun read(buf: ByteBuffer) = try {
        // Wire value 1 selects entries[0]; zero, negatives or values above entries.size throw and
        // are passed to ErrorLogger.
        ChatListPageDirectionFfi.entries[buf.getInt() - 1]
    } catch (e: IndexOutOfBoundsException) {
        ErrorLogger.e("invalid enum value, something is very wrong!!", e)
    }

    override fun allocationSize(value: ChatListPageDirectionFfi) = 4UL

    override fun write(value: ChatListPageDirectionFfi, buf: ByteBuffer) {
        buf.putInt(value.ordinal + 1)
    }
}
