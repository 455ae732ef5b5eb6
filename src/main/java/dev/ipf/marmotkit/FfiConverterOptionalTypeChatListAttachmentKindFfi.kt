/*
 * Converts ChatListAttachmentKindFfi? to and from a presence byte (0 for null, 1 for a value) followed by the value.
 */
package dev.ipf.marmotkit

import java.nio.ByteBuffer

public object FfiConverterOptionalTypeChatListAttachmentKindFfi : FfiConverterRustBuffer<ChatListAttachmentKindFfi?> {
    override fun read(buf: ByteBuffer): ChatListAttachmentKindFfi? {
        // Reading starts with the tag byte: zero returns null at once with the position just past
        // it, and other bytes hand the rest to the inner converter.
        if (buf.get().toInt() == 0) {
            return null
        }
        return FfiConverterTypeChatListAttachmentKindFfi.read(buf)
    }

    override fun allocationSize(value: ChatListAttachmentKindFfi?): ULong {
        if (value == null) {
            return 1UL
        } else {
            // Adds the one tag byte to the inner count, so an inner size of 4 yields 5.
            return 1UL + FfiConverterTypeChatListAttachmentKindFfi.allocationSize(value)
        }
    }

    override fun write(value: ChatListAttachmentKindFfi?, buf: ByteBuffer) {
        if (value == null) {
            buf.put(0)
        } else {
            // Tag before value, the order read relies on.
            buf.put(1)
            FfiConverterTypeChatListAttachmentKindFfi.write(value, buf)
        }
    }
}
