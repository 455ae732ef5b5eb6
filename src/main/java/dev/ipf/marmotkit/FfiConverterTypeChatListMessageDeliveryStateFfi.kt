/*
 * Encodes ChatListMessageDeliveryStateFfi as a 4-byte Int holding the ordinal plus one, and
 * decodes it by subtracting one and indexing entries.
 */
package dev.ipf.marmotkit

import java.nio.ByteBuffer

import unnamed.ErrorLogger

public object FfiConverterTypeChatListMessageDeliveryStateFfi: FfiConverterRustBuffer<ChatListMessageDeliveryStateFfi> {
    override fun read(buf: ByteBuffer): ChatListMessageDeliveryStateFfi = try {
        // Reordering the enum's entries changes every tag, so both sides of the boundary must
        // share the same entry order.
        ChatListMessageDeliveryStateFfi.entries[buf.getInt() - 1]
    } catch (e: IndexOutOfBoundsException) {
        ErrorLogger.e("invalid enum value, something is very wrong!!", e)
        null as ChatListMessageDeliveryStateFfi
    }

    override fun allocationSize(value: ChatListMessageDeliveryStateFfi) = 4UL

    override fun write(value: ChatListMessageDeliveryStateFfi, buf: ByteBuffer) {
        buf.putInt(value.ordinal + 1)
    }
}
