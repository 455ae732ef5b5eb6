/*
 * Converts PresentedChatListUpdateFfi? to and from a presence byte (0 for null, 1 for a value) followed by the value.
 */
package dev.ipf.marmotkit

import java.nio.ByteBuffer

public object FfiConverterOptionalTypePresentedChatListUpdateFfi : FfiConverterRustBuffer<PresentedChatListUpdateFfi?> {
    override fun read(buf: ByteBuffer): PresentedChatListUpdateFfi? {
        // Consumes the flag byte; 0 ends the read with null, while any nonzero byte makes the
        // inner converter decode the following bytes and advance buf past them.
        if (buf.get().toInt() == 0) {
            return null
        }
        return FfiConverterTypePresentedChatListUpdateFfi.read(buf)
    }

    /**
     * Must stay in step with write: 1 byte for null, else 1 plus the inner size, so an inner size
     * of 55 gives 56.
     */
    override fun allocationSize(value: PresentedChatListUpdateFfi?): ULong {
        if (value == null) {
            return 1UL
        } else {
            return 1UL + FfiConverterTypePresentedChatListUpdateFfi.allocationSize(value)
        }
    }

    override fun write(value: PresentedChatListUpdateFfi?, buf: ByteBuffer) {
        if (value == null) {
            buf.put(0)
        } else {
            // Writing the flag ahead of the value keeps the layout that read expects.
            buf.put(1)
            FfiConverterTypePresentedChatListUpdateFfi.write(value, buf)
        }
    }
}
