/*
 * Encodes a failed group leave as two strings, the group id in hex and a reason, read and written
 * back to back in the same order.
 */
package dev.ipf.marmotkit

import java.nio.ByteBuffer

/**
 * @suppress
 */
public object FfiConverterTypeGroupLeaveFailureFfi: FfiConverterRustBuffer<GroupLeaveFailureFfi> {
    public override fun read(buf: ByteBuffer): GroupLeaveFailureFfi {
        return GroupLeaveFailureFfi(
            groupIdHex = FfiConverterString.read(buf),
            reason = FfiConverterString.read(buf),
        )
    }

    /**
     * Both fields share one converter, so swapping them would decode into the wrong fields
     * silently instead of failing.
     */
    public override fun allocationSize(value: GroupLeaveFailureFfi): ULong = (
            FfiConverterString.allocationSize(value.groupIdHex) +
            FfiConverterString.allocationSize(value.reason)

    )

    public override fun write(value: GroupLeaveFailureFfi, buf: ByteBuffer) {
        FfiConverterString.write(value.groupIdHex, buf)
        FfiConverterString.write(value.reason, buf)
    }
}
