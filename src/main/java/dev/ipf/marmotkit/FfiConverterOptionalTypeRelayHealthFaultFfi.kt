/*
 * Converts RelayHealthFaultFfi? to and from a presence byte (0 for null, 1 for a value) followed by the value.
 */
package dev.ipf.marmotkit

import java.nio.ByteBuffer

/**
 * Maps RelayHealthFaultFfi? onto its tagged form and leaves the value itself to
 * FfiConverterTypeRelayHealthFaultFfi.
 */
public object FfiConverterOptionalTypeRelayHealthFaultFfi : FfiConverterRustBuffer<RelayHealthFaultFfi?> {
    override fun read(buf: ByteBuffer): RelayHealthFaultFfi? {
        // Reading the tag advances the buffer by one byte; for null nothing else is consumed, so
        // the next field starts right after it.
        if (buf.get().toInt() == 0) {
            return null
        }
        return FfiConverterTypeRelayHealthFaultFfi.read(buf)
    }

    override fun allocationSize(value: RelayHealthFaultFfi?): ULong {
        if (value == null) {
            return 1UL
        } else {
            // The extra 1 is the tag byte that write puts before the value.
            return 1UL + FfiConverterTypeRelayHealthFaultFfi.allocationSize(value)
        }
    }

    override fun write(value: RelayHealthFaultFfi?, buf: ByteBuffer) {
        if (value == null) {
            buf.put(0)
        } else {
            buf.put(1)
            FfiConverterTypeRelayHealthFaultFfi.write(value, buf)
        }
    }
}
