/*
 * Converts InvitePlanStatusFfi? to and from a presence byte (0 for null, 1 for a value) followed by the value.
 */
package dev.ipf.marmotkit

import java.nio.ByteBuffer

public object FfiConverterOptionalTypeInvitePlanStatusFfi : FfiConverterRustBuffer<InvitePlanStatusFfi?> {
    override fun read(buf: ByteBuffer): InvitePlanStatusFfi? {
        // Consumes one byte as the flag; only 0 returns null, and every other byte value is taken
        // as present, not just 1.
        if (buf.get().toInt() == 0) {
            return null
        }
        return FfiConverterTypeInvitePlanStatusFfi.read(buf)
    }

    /**
     * Matches the bytes write produces: 1 for null, else 1 plus the inner size, so an inner size
     * of 5 gives 6.
     */
    override fun allocationSize(value: InvitePlanStatusFfi?): ULong {
        if (value == null) {
            return 1UL
        } else {
            return 1UL + FfiConverterTypeInvitePlanStatusFfi.allocationSize(value)
        }
    }

    override fun write(value: InvitePlanStatusFfi?, buf: ByteBuffer) {
        if (value == null) {
            buf.put(0)
        } else {
            // Writing the flag first keeps the layout that read relies on.
            buf.put(1)
            FfiConverterTypeInvitePlanStatusFfi.write(value, buf)
        }
    }
}
