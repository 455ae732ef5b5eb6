/*
 * Converts ChatListMessagePreviewFfi? to and from a presence byte (0 for null, 1 for a value) followed by the value.
 */
package dev.ipf.marmotkit

import java.nio.ByteBuffer

public object FfiConverterOptionalTypeChatListMessagePreviewFfi : FfiConverterRustBuffer<ChatListMessagePreviewFfi?> {
    override fun read(buf: ByteBuffer): ChatListMessagePreviewFfi? {
        // The tag check runs before any preview bytes are touched, and only 0 maps to null.
        if (buf.get().toInt() == 0) {
            return null
        }
        return FfiConverterTypeChatListMessagePreviewFfi.read(buf)
    }

    override fun allocationSize(value: ChatListMessagePreviewFfi?): ULong {
        if (value == null) {
            return 1UL
        } else {
            // Size is the tag byte plus the preview's inner size, e.g. 25 inner bytes make 26.
            return 1UL + FfiConverterTypeChatListMessagePreviewFfi.allocationSize(value)
        }
    }

    override fun write(value: ChatListMessagePreviewFfi?, buf: ByteBuffer) {
        if (value == null) {
            buf.put(0)
        } else {
            // 1 goes out before the preview so the layout lines up with read.
            buf.put(1)
            FfiConverterTypeChatListMessagePreviewFfi.write(value, buf)
        }
    }
}
