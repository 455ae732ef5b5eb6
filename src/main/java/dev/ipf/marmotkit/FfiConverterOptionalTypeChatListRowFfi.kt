/*
 * Converts ChatListRowFfi? to and from a presence byte (0 for null, 1 for a value) followed by the value.
 */
package dev.ipf.marmotkit

import java.nio.ByteBuffer

public object FfiConverterOptionalTypeChatListRowFfi : FfiConverterRustBuffer<ChatListRowFfi?> {
    override fun read(buf: ByteBuffer): ChatListRowFfi? {
        if (buf.get().toInt() == 0) {
            return null
        }
        return FfiConverterTypeChatListRowFfi.read(buf)
    }

    override fun allocationSize(value: ChatListRowFfi?): ULong {
        if (value == null) {
            return 1UL
        } else {
            return 1UL + FfiConverterTypeChatListRowFfi.allocationSize(value)
        }
    }

    override fun write(value: ChatListRowFfi?, buf: ByteBuffer) {
        if (value == null) {
            buf.put(0)
        } else {
            buf.put(1)
            FfiConverterTypeChatListRowFfi.write(value, buf)
        }
    }
}
