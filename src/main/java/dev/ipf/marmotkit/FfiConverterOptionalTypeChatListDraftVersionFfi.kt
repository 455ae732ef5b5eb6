/*
 * Converts ChatListDraftVersionFfi? to and from a presence byte (0 for null, 1 for a value) followed by the value.
 */
package dev.ipf.marmotkit

import java.nio.ByteBuffer

/**
 * Adds only the null case; the draft version's own encoding stays in
 * FfiConverterTypeChatListDraftVersionFfi.
 */
public object FfiConverterOptionalTypeChatListDraftVersionFfi : FfiConverterRustBuffer<ChatListDraftVersionFfi?> {
    override fun read(buf: ByteBuffer): ChatListDraftVersionFfi? {
        // Zero ends the read with null, and any nonzero tag goes on.
        if (buf.get().toInt() == 0) {
            return null
        }
        return FfiConverterTypeChatListDraftVersionFfi.read(buf)
    }

    override fun allocationSize(value: ChatListDraftVersionFfi?): ULong {
        if (value == null) {
            // A null draft version takes only its tag byte.
            return 1UL
        } else {
            // When present, 1 + inner size, e.g. 1 + 9 = 10.
            return 1UL + FfiConverterTypeChatListDraftVersionFfi.allocationSize(value)
        }
    }

    override fun write(value: ChatListDraftVersionFfi?, buf: ByteBuffer) {
        if (value == null) {
            buf.put(0)
        } else {
            // The tag is written first to match read's order.
            buf.put(1)
            FfiConverterTypeChatListDraftVersionFfi.write(value, buf)
        }
    }
}
