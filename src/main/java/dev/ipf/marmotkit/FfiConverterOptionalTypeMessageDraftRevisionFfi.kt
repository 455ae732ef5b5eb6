/*
 * Converts MessageDraftRevisionFfi? to and from a presence byte (0 for null, 1 for a value) followed by the value.
 */
package dev.ipf.marmotkit

import java.nio.ByteBuffer

public object FfiConverterOptionalTypeMessageDraftRevisionFfi : FfiConverterRustBuffer<MessageDraftRevisionFfi?> {
    override fun read(buf: ByteBuffer): MessageDraftRevisionFfi? {
        // Reads the flag byte first; 0 yields null and any other byte makes the inner converter
        // decode the bytes that follow.
        if (buf.get().toInt() == 0) {
            return null
        }
        return FfiConverterTypeMessageDraftRevisionFfi.read(buf)
    }

    /**
     * Agrees with write: a null costs just the flag, otherwise the flag plus the inner size, so an
     * inner size of 12 gives 13.
     */
    override fun allocationSize(value: MessageDraftRevisionFfi?): ULong {
        if (value == null) {
            return 1UL
        } else {
            return 1UL + FfiConverterTypeMessageDraftRevisionFfi.allocationSize(value)
        }
    }

    override fun write(value: MessageDraftRevisionFfi?, buf: ByteBuffer) {
        if (value == null) {
            buf.put(0)
        } else {
            // The flag is put ahead of the value, which is the order read consumes.
            buf.put(1)
            FfiConverterTypeMessageDraftRevisionFfi.write(value, buf)
        }
    }
}
