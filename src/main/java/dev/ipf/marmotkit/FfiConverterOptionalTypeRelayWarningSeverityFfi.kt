/*
 * Converts RelayWarningSeverityFfi? to and from a presence byte (0 for null, 1 for a value) followed by the value.
 */
package dev.ipf.marmotkit

import java.nio.ByteBuffer

/**
 * Nullable form of RelayWarningSeverityFfi, built on FfiConverterTypeRelayWarningSeverityFfi with
 * a one-byte presence tag in front.
 */
public object FfiConverterOptionalTypeRelayWarningSeverityFfi : FfiConverterRustBuffer<RelayWarningSeverityFfi?> {
    override fun read(buf: ByteBuffer): RelayWarningSeverityFfi? {
        // Only the tag is read when it is 0; a nonzero tag hands the rest to the inner converter.
        if (buf.get().toInt() == 0) {
            return null
        }
        return FfiConverterTypeRelayWarningSeverityFfi.read(buf)
    }

    override fun allocationSize(value: RelayWarningSeverityFfi?): ULong {
        if (value == null) {
            return 1UL
        } else {
            return 1UL + FfiConverterTypeRelayWarningSeverityFfi.allocationSize(value)
        }
    }

    override fun write(value: RelayWarningSeverityFfi?, buf: ByteBuffer) {
        if (value == null) {
            buf.put(0)
        } else {
            // Tag 1 is written for every non-null value, so read always finds a nonzero tag here.
            buf.put(1)
            FfiConverterTypeRelayWarningSeverityFfi.write(value, buf)
        }
    }
}
