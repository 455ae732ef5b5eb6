/*
 * Converts PreparedGroupImageUploadFfi? to and from a presence byte (0 for null, 1 for a value) followed by the value.
 */
package dev.ipf.marmotkit

import java.nio.ByteBuffer

public object FfiConverterOptionalTypePreparedGroupImageUploadFfi : FfiConverterRustBuffer<PreparedGroupImageUploadFfi?> {
    override fun read(buf: ByteBuffer): PreparedGroupImageUploadFfi? {
        // The flag byte is consumed before anything else, so an empty buffer throws
        // BufferUnderflowException; only 0 returns null, and any other byte means a value follows.
        if (buf.get().toInt() == 0) {
            return null
        }
        return FfiConverterTypePreparedGroupImageUploadFfi.read(buf)
    }

    /**
     * Sized to what write emits: one byte when null, otherwise the flag plus the inner converter's
     * size, e.g. an inner size of 36 gives 37.
     */
    override fun allocationSize(value: PreparedGroupImageUploadFfi?): ULong {
        if (value == null) {
            return 1UL
        } else {
            return 1UL + FfiConverterTypePreparedGroupImageUploadFfi.allocationSize(value)
        }
    }

    override fun write(value: PreparedGroupImageUploadFfi?, buf: ByteBuffer) {
        if (value == null) {
            buf.put(0)
        } else {
            // The flag is put before the value, the order read depends on.
            buf.put(1)
            FfiConverterTypePreparedGroupImageUploadFfi.write(value, buf)
        }
    }
}
