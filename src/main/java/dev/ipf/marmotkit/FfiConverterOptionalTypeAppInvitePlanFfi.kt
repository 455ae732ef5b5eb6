/*
 * Converts AppInvitePlanFfi? to and from a presence byte (0 for null, 1 for a value) followed by the value.
 */
package dev.ipf.marmotkit

import java.nio.ByteBuffer

public object FfiConverterOptionalTypeAppInvitePlanFfi : FfiConverterRustBuffer<AppInvitePlanFfi?> {
    override fun read(buf: ByteBuffer): AppInvitePlanFfi? {
        if (buf.get().toInt() == 0) {
            return null
        }
        return FfiConverterTypeAppInvitePlanFfi.read(buf)
    }

    override fun allocationSize(value: AppInvitePlanFfi?): ULong {
        if (value == null) {
            return 1UL
        } else {
            return 1UL + FfiConverterTypeAppInvitePlanFfi.allocationSize(value)
        }
    }

    override fun write(value: AppInvitePlanFfi?, buf: ByteBuffer) {
        if (value == null) {
            buf.put(0)
        } else {
            buf.put(1)
            FfiConverterTypeAppInvitePlanFfi.write(value, buf)
        }
    }
}
