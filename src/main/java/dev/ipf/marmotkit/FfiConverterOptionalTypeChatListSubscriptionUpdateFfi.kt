/*
 * Converts ChatListSubscriptionUpdateFfi? to and from a presence byte (0 for null, 1 for a value) followed by the value.
 */
package dev.ipf.marmotkit

import java.nio.ByteBuffer

/**
 * Carries no state; each call works only on the buffer and value passed in.
 */
public object FfiConverterOptionalTypeChatListSubscriptionUpdateFfi : FfiConverterRustBuffer<ChatListSubscriptionUpdateFfi?> {
    override fun read(buf: ByteBuffer): ChatListSubscriptionUpdateFfi? {
        // get() moves past the tag whatever its value; a 0 returns null, and anything else reads
        // an update from the following bytes.
        if (buf.get().toInt() == 0) {
            return null
        }
        return FfiConverterTypeChatListSubscriptionUpdateFfi.read(buf)
    }

    override fun allocationSize(value: ChatListSubscriptionUpdateFfi?): ULong {
        if (value == null) {
            return 1UL
        } else {
            // The leading 1 pays for the tag, so an update sized 64 by its converter needs 65.
            return 1UL + FfiConverterTypeChatListSubscriptionUpdateFfi.allocationSize(value)
        }
    }

    override fun write(value: ChatListSubscriptionUpdateFfi?, buf: ByteBuffer) {
        if (value == null) {
            buf.put(0)
        } else {
            // Tag first, then the update, the order read takes them.
            buf.put(1)
            FfiConverterTypeChatListSubscriptionUpdateFfi.write(value, buf)
        }
    }
}
