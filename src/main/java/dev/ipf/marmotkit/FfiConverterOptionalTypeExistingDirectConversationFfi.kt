/*
 * Converts ExistingDirectConversationFfi? to and from a presence byte (0 for null, 1 for a value) followed by the value.
 */
package dev.ipf.marmotkit

import java.nio.ByteBuffer

/**
 * Carries no state; the conversation record's own layout is handled by
 * FfiConverterTypeExistingDirectConversationFfi.
 */
public object FfiConverterOptionalTypeExistingDirectConversationFfi : FfiConverterRustBuffer<ExistingDirectConversationFfi?> {
    override fun read(buf: ByteBuffer): ExistingDirectConversationFfi? {
        // Consumes the one tag byte; 0 yields null, and any other value, even one write never
        // emits, reads a conversation.
        if (buf.get().toInt() == 0) {
            return null
        }
        return FfiConverterTypeExistingDirectConversationFfi.read(buf)
    }

    override fun allocationSize(value: ExistingDirectConversationFfi?): ULong {
        if (value == null) {
            return 1UL
        } else {
            // Inner size plus the tag, e.g. 40 becomes 41.
            return 1UL + FfiConverterTypeExistingDirectConversationFfi.allocationSize(value)
        }
    }

    override fun write(value: ExistingDirectConversationFfi?, buf: ByteBuffer) {
        if (value == null) {
            buf.put(0)
        } else {
            // Tag first so read branches before the conversation bytes.
            buf.put(1)
            FfiConverterTypeExistingDirectConversationFfi.write(value, buf)
        }
    }
}
