/*
 * Converts AppInvitePlanHoldReasonFfi? to and from a presence byte (0 for null, 1 for a value) followed by the value.
 */
package dev.ipf.marmotkit

import java.nio.ByteBuffer

/**
 * Puts a marker byte before FfiConverterTypeAppInvitePlanHoldReasonFfi's encoding so a hold reason
 * can be missing. read returns null on a 0 marker without touching the rest of the buffer. Any
 * other marker value makes it read the reason, and write emits 1 in that case.
 */
public object FfiConverterOptionalTypeAppInvitePlanHoldReasonFfi : FfiConverterRustBuffer<AppInvitePlanHoldReasonFfi?> {
    override fun read(buf: ByteBuffer): AppInvitePlanHoldReasonFfi? {
        if (buf.get().toInt() == 0) {
            return null
        }
        return FfiConverterTypeAppInvitePlanHoldReasonFfi.read(buf)
    }

    override fun allocationSize(value: AppInvitePlanHoldReasonFfi?): ULong {
        if (value == null) {
            return 1UL
        } else {
            return 1UL + FfiConverterTypeAppInvitePlanHoldReasonFfi.allocationSize(value)
        }
    }

    override fun write(value: AppInvitePlanHoldReasonFfi?, buf: ByteBuffer) {
        if (value == null) {
            buf.put(0)
        } else {
            buf.put(1)
            FfiConverterTypeAppInvitePlanHoldReasonFfi.write(value, buf)
        }
    }
}
