/*
 * Converts InviteMembersWithPlanResultFfi? to and from a presence byte (0 for null, 1 for a value) followed by the value.
 */
package dev.ipf.marmotkit

import java.nio.ByteBuffer

public object FfiConverterOptionalTypeInviteMembersWithPlanResultFfi : FfiConverterRustBuffer<InviteMembersWithPlanResultFfi?> {
    override fun read(buf: ByteBuffer): InviteMembersWithPlanResultFfi? {
        // After consuming the flag byte, 0 ends the read with null; any other byte lets the inner
        // converter decode the following bytes and advance buf past them.
        if (buf.get().toInt() == 0) {
            return null
        }
        return FfiConverterTypeInviteMembersWithPlanResultFfi.read(buf)
    }

    /**
     * Must agree with write: 1 byte for null, else the flag plus the inner size, so an inner size
     * of 50 gives 51 in total.
     */
    override fun allocationSize(value: InviteMembersWithPlanResultFfi?): ULong {
        if (value == null) {
            return 1UL
        } else {
            return 1UL + FfiConverterTypeInviteMembersWithPlanResultFfi.allocationSize(value)
        }
    }

    override fun write(value: InviteMembersWithPlanResultFfi?, buf: ByteBuffer) {
        if (value == null) {
            buf.put(0)
        } else {
            // The flag precedes the value so that read can test it before any decoding starts.
            buf.put(1)
            FfiConverterTypeInviteMembersWithPlanResultFfi.write(value, buf)
        }
    }
}
