/*
 * Converts AppInvitePlanInFlightFfi? to and from a presence byte (0 for null, 1 for a value) followed by the value.
 */
package dev.ipf.marmotkit

import java.nio.ByteBuffer

/**
 * Wraps FfiConverterTypeAppInvitePlanInFlightFfi with a presence marker. write and allocationSize
 * branch on the same null test, so the size reported for null (1) matches the single 0 byte
 * written. For a value, the extra 1 covers the marker placed before the inner bytes.
 */
public object FfiConverterOptionalTypeAppInvitePlanInFlightFfi : FfiConverterRustBuffer<AppInvitePlanInFlightFfi?> {
    override fun read(buf: ByteBuffer): AppInvitePlanInFlightFfi? {
        if (buf.get().toInt() == 0) {
            return null
        }
        return FfiConverterTypeAppInvitePlanInFlightFfi.read(buf)
    }

    override fun allocationSize(value: AppInvitePlanInFlightFfi?): ULong {
        if (value == null) {
            return 1UL
        } else {
            return 1UL + FfiConverterTypeAppInvitePlanInFlightFfi.allocationSize(value)
        }
    }

    override fun write(value: AppInvitePlanInFlightFfi?, buf: ByteBuffer) {
        if (value == null) {
            buf.put(0)
        } else {
            buf.put(1)
            FfiConverterTypeAppInvitePlanInFlightFfi.write(value, buf)
        }
    }
}
