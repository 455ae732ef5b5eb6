/*
 * Converts DisbandRequestFfi? to and from a presence byte (0 for null, 1 for a value) followed by the value.
 */
package dev.ipf.marmotkit

import java.nio.ByteBuffer

public object FfiConverterOptionalTypeDisbandRequestFfi : FfiConverterRustBuffer<DisbandRequestFfi?> {
    override fun read(buf: ByteBuffer): DisbandRequestFfi? {
        // One byte is consumed; 0 returns null, and any other byte starts reading the request.
        if (buf.get().toInt() == 0) {
            return null
        }
        return FfiConverterTypeDisbandRequestFfi.read(buf)
    }

    override fun allocationSize(value: DisbandRequestFfi?): ULong {
        if (value == null) {
            // A null request needs only the tag byte.
            return 1UL
        } else {
            // Otherwise tag plus request, e.g. 1 + 22 = 23.
            return 1UL + FfiConverterTypeDisbandRequestFfi.allocationSize(value)
        }
    }

    override fun write(value: DisbandRequestFfi?, buf: ByteBuffer) {
        if (value == null) {
            buf.put(0)
        } else {
            // The tag goes in ahead of the request bytes so read finds it first.
            buf.put(1)
            FfiConverterTypeDisbandRequestFfi.write(value, buf)
        }
    }
}
