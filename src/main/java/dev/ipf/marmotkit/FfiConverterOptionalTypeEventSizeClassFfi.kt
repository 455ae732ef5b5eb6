/*
 * Converts EventSizeClassFfi? to and from a presence byte (0 for null, 1 for a value) followed by the value.
 */
package dev.ipf.marmotkit

import java.nio.ByteBuffer

public object FfiConverterOptionalTypeEventSizeClassFfi : FfiConverterRustBuffer<EventSizeClassFfi?> {
    override fun read(buf: ByteBuffer): EventSizeClassFfi? {
        // Reads the tag and stops with null on 0; any nonzero tag goes on to the size class.
        if (buf.get().toInt() == 0) {
            return null
        }
        return FfiConverterTypeEventSizeClassFfi.read(buf)
    }

    override fun allocationSize(value: EventSizeClassFfi?): ULong {
        if (value == null) {
            // Null writes only the tag, so one byte.
            return 1UL
        } else {
            // When present, tag plus inner size, e.g. 1 + 4 = 5.
            return 1UL + FfiConverterTypeEventSizeClassFfi.allocationSize(value)
        }
    }

    override fun write(value: EventSizeClassFfi?, buf: ByteBuffer) {
        if (value == null) {
            buf.put(0)
        } else {
            // The tag precedes the value, matching read.
            buf.put(1)
            FfiConverterTypeEventSizeClassFfi.write(value, buf)
        }
    }
}
