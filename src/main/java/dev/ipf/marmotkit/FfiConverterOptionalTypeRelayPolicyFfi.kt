/*
 * Converts RelayPolicyFfi? to and from a presence byte (0 for null, 1 for a value) followed by the value.
 */
package dev.ipf.marmotkit

import java.nio.ByteBuffer

public object FfiConverterOptionalTypeRelayPolicyFfi : FfiConverterRustBuffer<RelayPolicyFfi?> {
    override fun read(buf: ByteBuffer): RelayPolicyFfi? {
        if (buf.get().toInt() == 0) {
            return null
        }
        return FfiConverterTypeRelayPolicyFfi.read(buf)
    }

    override fun allocationSize(value: RelayPolicyFfi?): ULong {
        if (value == null) {
            return 1UL
        } else {
            return 1UL + FfiConverterTypeRelayPolicyFfi.allocationSize(value)
        }
    }

    override fun write(value: RelayPolicyFfi?, buf: ByteBuffer) {
        if (value == null) {
            buf.put(0)
        } else {
            buf.put(1)
            FfiConverterTypeRelayPolicyFfi.write(value, buf)
        }
    }
}
