/*
 * Converts PollProjectionFfi? to and from a presence byte (0 for null, 1 for a value) followed by the value.
 */
package dev.ipf.marmotkit

import java.nio.ByteBuffer

public object FfiConverterOptionalTypePollProjectionFfi : FfiConverterRustBuffer<PollProjectionFfi?> {
    override fun read(buf: ByteBuffer): PollProjectionFfi? {
        // Reads one flag byte; 0 yields null and any other byte makes the inner converter decode
        // what follows it.
        if (buf.get().toInt() == 0) {
            return null
        }
        return FfiConverterTypePollProjectionFfi.read(buf)
    }

    /**
     * Matches write: one byte for null, else one byte plus the inner size, so an inner size of 44
     * gives 45.
     */
    override fun allocationSize(value: PollProjectionFfi?): ULong {
        if (value == null) {
            return 1UL
        } else {
            return 1UL + FfiConverterTypePollProjectionFfi.allocationSize(value)
        }
    }

    override fun write(value: PollProjectionFfi?, buf: ByteBuffer) {
        if (value == null) {
            buf.put(0)
        } else {
            // The flag is written first because read tests it before decoding.
            buf.put(1)
            FfiConverterTypePollProjectionFfi.write(value, buf)
        }
    }
}
