/*
 * Converts AppGroupRecordFfi? to and from a presence byte (0 for null, 1 for a value) followed by the value.
 */
package dev.ipf.marmotkit

import java.nio.ByteBuffer

/**
 * Makes AppGroupRecordFfi nullable on the wire by delegating to FfiConverterTypeAppGroupRecordFfi
 * behind one marker byte. Any change to how the inner converter reads or writes carries over here
 * unchanged, since this object adds only the marker and its one byte of allocation.
 */
public object FfiConverterOptionalTypeAppGroupRecordFfi : FfiConverterRustBuffer<AppGroupRecordFfi?> {
    override fun read(buf: ByteBuffer): AppGroupRecordFfi? {
        if (buf.get().toInt() == 0) {
            return null
        }
        return FfiConverterTypeAppGroupRecordFfi.read(buf)
    }

    override fun allocationSize(value: AppGroupRecordFfi?): ULong {
        if (value == null) {
            return 1UL
        } else {
            return 1UL + FfiConverterTypeAppGroupRecordFfi.allocationSize(value)
        }
    }

    override fun write(value: AppGroupRecordFfi?, buf: ByteBuffer) {
        if (value == null) {
            buf.put(0)
        } else {
            buf.put(1)
            FfiConverterTypeAppGroupRecordFfi.write(value, buf)
        }
    }
}
