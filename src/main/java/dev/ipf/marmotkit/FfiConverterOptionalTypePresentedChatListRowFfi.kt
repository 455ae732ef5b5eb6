/*
 * Converts PresentedChatListRowFfi? to and from a presence byte (0 for null, 1 for a value) followed by the value.
 */
package dev.ipf.marmotkit

import java.nio.ByteBuffer

public object FfiConverterOptionalTypePresentedChatListRowFfi : FfiConverterRustBuffer<PresentedChatListRowFfi?> {
    override fun read(buf: ByteBuffer): PresentedChatListRowFfi? {
        // Only a 0 flag yields null; any other byte, not just 1, hands the following bytes to the
        // inner converter for decoding.
        if (buf.get().toInt() == 0) {
            return null
        }
        return FfiConverterTypePresentedChatListRowFfi.read(buf)
    }

    /**
     * Agrees with write: one flag byte for null, otherwise that byte plus the inner size, so an
     * inner size of 26 gives 27.
     */
    override fun allocationSize(value: PresentedChatListRowFfi?): ULong {
        if (value == null) {
            return 1UL
        } else {
            return 1UL + FfiConverterTypePresentedChatListRowFfi.allocationSize(value)
        }
    }

    override fun write(value: PresentedChatListRowFfi?, buf: ByteBuffer) {
        if (value == null) {
            buf.put(0)
        } else {
            // The flag must come first because read checks it before decoding the value.
            buf.put(1)
            FfiConverterTypePresentedChatListRowFfi.write(value, buf)
        }
    }
}
