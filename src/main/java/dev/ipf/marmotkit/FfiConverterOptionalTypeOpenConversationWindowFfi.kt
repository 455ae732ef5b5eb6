/*
 * Converts OpenConversationWindowFfi? to and from a presence byte (0 for null, 1 for a value) followed by the value.
 */
package dev.ipf.marmotkit

import java.nio.ByteBuffer

public object FfiConverterOptionalTypeOpenConversationWindowFfi : FfiConverterRustBuffer<OpenConversationWindowFfi?> {
    override fun read(buf: ByteBuffer): OpenConversationWindowFfi? {
        // The flag byte is always consumed; only 0 yields null, so any other byte, not just 1,
        // sends the rest to the inner converter.
        if (buf.get().toInt() == 0) {
            return null
        }
        return FfiConverterTypeOpenConversationWindowFfi.read(buf)
    }

    /**
     * Counts exactly what write puts: one byte for null, else the flag plus the inner converter's
     * size, so an inner size of 30 gives 31.
     */
    override fun allocationSize(value: OpenConversationWindowFfi?): ULong {
        if (value == null) {
            return 1UL
        } else {
            return 1UL + FfiConverterTypeOpenConversationWindowFfi.allocationSize(value)
        }
    }

    override fun write(value: OpenConversationWindowFfi?, buf: ByteBuffer) {
        if (value == null) {
            buf.put(0)
        } else {
            // The flag precedes the value because read branches on it before decoding.
            buf.put(1)
            FfiConverterTypeOpenConversationWindowFfi.write(value, buf)
        }
    }
}
