/*
 * Converts CursorPersistenceFfi? to and from a presence byte (0 for null, 1 for a value) followed by the value.
 */
package dev.ipf.marmotkit

import java.nio.ByteBuffer

public object FfiConverterOptionalTypeCursorPersistenceFfi : FfiConverterRustBuffer<CursorPersistenceFfi?> {
    override fun read(buf: ByteBuffer): CursorPersistenceFfi? {
        // The tag is compared only against 0, so a nonzero byte of any value goes on to read a
        // CursorPersistenceFfi.
        if (buf.get().toInt() == 0) {
            return null
        }
        return FfiConverterTypeCursorPersistenceFfi.read(buf)
    }

    override fun allocationSize(value: CursorPersistenceFfi?): ULong {
        if (value == null) {
            return 1UL
        } else {
            // The extra byte is the tag, e.g. an inner size of 6 gives 7.
            return 1UL + FfiConverterTypeCursorPersistenceFfi.allocationSize(value)
        }
    }

    override fun write(value: CursorPersistenceFfi?, buf: ByteBuffer) {
        if (value == null) {
            buf.put(0)
        } else {
            // The tag precedes the value, the same order read uses.
            buf.put(1)
            FfiConverterTypeCursorPersistenceFfi.write(value, buf)
        }
    }
}
