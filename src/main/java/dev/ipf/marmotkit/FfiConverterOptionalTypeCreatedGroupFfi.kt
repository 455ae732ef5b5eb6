/*
 * Converts CreatedGroupFfi? to and from a presence byte (0 for null, 1 for a value) followed by the value.
 */
package dev.ipf.marmotkit

import java.nio.ByteBuffer

public object FfiConverterOptionalTypeCreatedGroupFfi : FfiConverterRustBuffer<CreatedGroupFfi?> {
    override fun read(buf: ByteBuffer): CreatedGroupFfi? {
        if (buf.get().toInt() == 0) {
            return null
        }
        return FfiConverterTypeCreatedGroupFfi.read(buf)
    }

    override fun allocationSize(value: CreatedGroupFfi?): ULong {
        if (value == null) {
            return 1UL
        } else {
            return 1UL + FfiConverterTypeCreatedGroupFfi.allocationSize(value)
        }
    }

    override fun write(value: CreatedGroupFfi?, buf: ByteBuffer) {
        if (value == null) {
            buf.put(0)
        } else {
            buf.put(1)
            FfiConverterTypeCreatedGroupFfi.write(value, buf)
        }
    }
}
