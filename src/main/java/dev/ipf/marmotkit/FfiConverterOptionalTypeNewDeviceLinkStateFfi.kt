/*
 * Converts NewDeviceLinkStateFfi? to and from a presence byte (0 for null, 1 for a value) followed by the value.
 */
package dev.ipf.marmotkit

import java.nio.ByteBuffer

public object FfiConverterOptionalTypeNewDeviceLinkStateFfi : FfiConverterRustBuffer<NewDeviceLinkStateFfi?> {
    override fun read(buf: ByteBuffer): NewDeviceLinkStateFfi? {
        // Consumes the flag; only 0 means null, so any nonzero byte, not just 1, makes the inner
        // converter read the value that follows.
        if (buf.get().toInt() == 0) {
            return null
        }
        return FfiConverterTypeNewDeviceLinkStateFfi.read(buf)
    }

    /**
     * Matches write: one flag byte for null, otherwise that byte plus the inner size, e.g. an
     * inner size of 16 gives 17.
     */
    override fun allocationSize(value: NewDeviceLinkStateFfi?): ULong {
        if (value == null) {
            return 1UL
        } else {
            return 1UL + FfiConverterTypeNewDeviceLinkStateFfi.allocationSize(value)
        }
    }

    override fun write(value: NewDeviceLinkStateFfi?, buf: ByteBuffer) {
        if (value == null) {
            buf.put(0)
        } else {
            // The flag is written before the value, the order read depends on.
            buf.put(1)
            FfiConverterTypeNewDeviceLinkStateFfi.write(value, buf)
        }
    }
}
