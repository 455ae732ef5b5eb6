/*
 * Converts MessageUpdateFfi? to and from a presence byte (0 for null, 1 for a value) followed by the value.
 */
package dev.ipf.marmotkit

import java.nio.ByteBuffer

public object FfiConverterOptionalTypeMessageUpdateFfi : FfiConverterRustBuffer<MessageUpdateFfi?> {
    override fun read(buf: ByteBuffer): MessageUpdateFfi? {
        if (buf.get().toInt() == 0) {
            return null
        }
        return FfiConverterTypeMessageUpdateFfi.read(buf)
    }

    override fun allocationSize(value: MessageUpdateFfi?): ULong {
        if (value == null) {
            return 1UL
        } else {
            return 1UL + FfiConverterTypeMessageUpdateFfi.allocationSize(value)
        }
    }

    override fun write(value: MessageUpdateFfi?, buf: ByteBuffer) {
        if (value == null) {
            buf.put(0)
        } else {
            buf.put(1)
            FfiConverterTypeMessageUpdateFfi.write(value, buf)
        }
    }
}
