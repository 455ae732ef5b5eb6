/*
 * Converts MarmotEventFfi? to and from a presence byte (0 for null, 1 for a value) followed by the value.
 */
package dev.ipf.marmotkit

import java.nio.ByteBuffer

public object FfiConverterOptionalTypeMarmotEventFfi : FfiConverterRustBuffer<MarmotEventFfi?> {
    override fun read(buf: ByteBuffer): MarmotEventFfi? {
        if (buf.get().toInt() == 0) {
            return null
        }
        return FfiConverterTypeMarmotEventFfi.read(buf)
    }

    override fun allocationSize(value: MarmotEventFfi?): ULong {
        if (value == null) {
            return 1UL
        } else {
            return 1UL + FfiConverterTypeMarmotEventFfi.allocationSize(value)
        }
    }

    override fun write(value: MarmotEventFfi?, buf: ByteBuffer) {
        if (value == null) {
            buf.put(0)
        } else {
            buf.put(1)
            FfiConverterTypeMarmotEventFfi.write(value, buf)
        }
    }
}
