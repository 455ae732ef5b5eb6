/*
 * Converts List<ChatListRowFfi>? to and from a presence byte (0 for null, 1 for a value) followed by the value.
 */
package dev.ipf.marmotkit

import java.nio.ByteBuffer

/**
 * Wraps FfiConverterSequenceTypeChatListRowFfi with a leading flag byte so a missing list can
 * cross the boundary. read consumes the flag first and treats any non-zero byte, not only 1, as
 * present. allocationSize reserves one byte for the flag, so null costs exactly 1 and a list costs
 * 1 plus the sequence converter's estimate.
 */
public object FfiConverterOptionalSequenceTypeChatListRowFfi : FfiConverterRustBuffer<List<ChatListRowFfi>?> {
    override fun read(buf: ByteBuffer): List<ChatListRowFfi>? {
        if (buf.get().toInt() == 0) {
            return null
        }
        return FfiConverterSequenceTypeChatListRowFfi.read(buf)
    }

    override fun allocationSize(value: List<ChatListRowFfi>?): ULong {
        if (value == null) {
            return 1UL
        } else {
            return 1UL + FfiConverterSequenceTypeChatListRowFfi.allocationSize(value)
        }
    }

    override fun write(value: List<ChatListRowFfi>?, buf: ByteBuffer) {
        if (value == null) {
            buf.put(0)
        } else {
            buf.put(1)
            FfiConverterSequenceTypeChatListRowFfi.write(value, buf)
        }
    }
}
