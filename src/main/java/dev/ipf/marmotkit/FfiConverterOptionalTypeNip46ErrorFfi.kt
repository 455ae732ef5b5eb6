/*
 * Converts Nip46ErrorFfi? to and from a presence byte (0 for null, 1 for a value) followed by the value.
 */
package dev.ipf.marmotkit

import java.nio.ByteBuffer

public object FfiConverterOptionalTypeNip46ErrorFfi : FfiConverterRustBuffer<Nip46ErrorFfi?> {
    override fun read(buf: ByteBuffer): Nip46ErrorFfi? {
        if (buf.get().toInt() == 0) {
            return null
        }
        return FfiConverterTypeNip46ErrorFfi.read(buf)
    }

    override fun allocationSize(value: Nip46ErrorFfi?): ULong {
        if (value == null) {
            return 1UL
        } else {
            return 1UL + FfiConverterTypeNip46ErrorFfi.allocationSize(value)
        }
    }

    override fun write(value: Nip46ErrorFfi?, buf: ByteBuffer) {
        if (value == null) {
            buf.put(0)
        } else {
            buf.put(1)
            FfiConverterTypeNip46ErrorFfi.write(value, buf)
        }
    }
}
