/*
 * Serializes an AppQuarantinedGroupFfi as its group id string followed by its reason, and reads
 * the two back in that same order.
 */
package dev.ipf.marmotkit

import java.nio.ByteBuffer

object FfiConverterTypeAppQuarantinedGroupFfi : FfiConverterRustBuffer<AppQuarantinedGroupFfi> {
    override fun read(buf: ByteBuffer) = AppQuarantinedGroupFfi(
        FfiConverterString.read(buf),
        FfiConverterTypeAppGroupHydrationQuarantineReasonFfi.read(buf),
    )

    /**
     * The total is the string's encoded size plus the reason's, matching what write emits.
     */
    override fun allocationSize(value: AppQuarantinedGroupFfi) =
        FfiConverterString.allocationSize(value.groupIdHex) +
            FfiConverterTypeAppGroupHydrationQuarantineReasonFfi.allocationSize(value.reason)

    override fun write(value: AppQuarantinedGroupFfi, buf: ByteBuffer) {
        FfiConverterString.write(value.groupIdHex, buf)
        FfiConverterTypeAppGroupHydrationQuarantineReasonFfi.write(value.reason, buf)
    }
}
