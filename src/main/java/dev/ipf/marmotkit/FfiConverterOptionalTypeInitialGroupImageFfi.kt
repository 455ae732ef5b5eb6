/*
 * Converts InitialGroupImageFfi? to and from a presence byte (0 for null, 1 for a value) followed by the value.
 */
package dev.ipf.marmotkit

import java.nio.ByteBuffer

public object FfiConverterOptionalTypeInitialGroupImageFfi : FfiConverterRustBuffer<InitialGroupImageFfi?> {
    override fun read(buf: ByteBuffer): InitialGroupImageFfi? {
        // Reads and discards the flag; 0 returns null and leaves buf just past it, while any
        // nonzero byte hands the rest to the inner converter.
        if (buf.get().toInt() == 0) {
            return null
        }
        return FfiConverterTypeInitialGroupImageFfi.read(buf)
    }

    /**
     * Must stay in step with write: 1 for null, otherwise 1 added to the inner size, e.g. an inner
     * size of 10 becomes 11.
     */
    override fun allocationSize(value: InitialGroupImageFfi?): ULong {
        if (value == null) {
            return 1UL
        } else {
            return 1UL + FfiConverterTypeInitialGroupImageFfi.allocationSize(value)
        }
    }

    override fun write(value: InitialGroupImageFfi?, buf: ByteBuffer) {
        if (value == null) {
            buf.put(0)
        } else {
            // Writing the flag ahead of the value keeps the order that read expects.
            buf.put(1)
            FfiConverterTypeInitialGroupImageFfi.write(value, buf)
        }
    }
}
