/*
 * Converts ConversationSystemReferencesFfi? to and from a presence byte (0 for null, 1 for a value) followed by the value.
 */
package dev.ipf.marmotkit

import java.nio.ByteBuffer

public object FfiConverterOptionalTypeConversationSystemReferencesFfi : FfiConverterRustBuffer<ConversationSystemReferencesFfi?> {
    override fun read(buf: ByteBuffer): ConversationSystemReferencesFfi? {
        // The buffer always advances by the one tag byte here, whether the result is null or not,
        // and only 0 is treated as absent.
        if (buf.get().toInt() == 0) {
            return null
        }
        return FfiConverterTypeConversationSystemReferencesFfi.read(buf)
    }

    override fun allocationSize(value: ConversationSystemReferencesFfi?): ULong {
        if (value == null) {
            // An absent value still occupies its tag byte.
            return 1UL
        } else {
            // For a present value, 1 plus the inner size, e.g. 18 becomes 19.
            return 1UL + FfiConverterTypeConversationSystemReferencesFfi.allocationSize(value)
        }
    }

    override fun write(value: ConversationSystemReferencesFfi?, buf: ByteBuffer) {
        if (value == null) {
            buf.put(0)
        } else {
            // Tag, then references, in the order read consumes them.
            buf.put(1)
            FfiConverterTypeConversationSystemReferencesFfi.write(value, buf)
        }
    }
}
