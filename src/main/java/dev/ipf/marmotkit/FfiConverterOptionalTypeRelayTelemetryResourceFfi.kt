/*
 * Converts RelayTelemetryResourceFfi? to and from a presence byte (0 for null, 1 for a value) followed by the value.
 */
package dev.ipf.marmotkit

import java.nio.ByteBuffer

/**
 * Serialises a nullable RelayTelemetryResourceFfi by putting a tag byte ahead of what
 * FfiConverterTypeRelayTelemetryResourceFfi writes, and reads it back the same way.
 */
public object FfiConverterOptionalTypeRelayTelemetryResourceFfi : FfiConverterRustBuffer<RelayTelemetryResourceFfi?> {
    override fun read(buf: ByteBuffer): RelayTelemetryResourceFfi? {
        // Tags other than 0 and 1 are not rejected; they decode as present.
        if (buf.get().toInt() == 0) {
            return null
        }
        return FfiConverterTypeRelayTelemetryResourceFfi.read(buf)
    }

    override fun allocationSize(value: RelayTelemetryResourceFfi?): ULong {
        if (value == null) {
            return 1UL
        } else {
            // Must match write byte for byte: 1 for the tag plus the inner size, for example 40 +
            // 1 = 41.
            return 1UL + FfiConverterTypeRelayTelemetryResourceFfi.allocationSize(value)
        }
    }

    override fun write(value: RelayTelemetryResourceFfi?, buf: ByteBuffer) {
        if (value == null) {
            buf.put(0)
        } else {
            buf.put(1)
            FfiConverterTypeRelayTelemetryResourceFfi.write(value, buf)
        }
    }
}
