/*
 * Converts a decline result to and from bytes: a group record followed by a send summary, each
 * handled by its own converter in one fixed order.
 */
package dev.ipf.marmotkit

import java.nio.ByteBuffer

/**
 * @suppress
 */
public object FfiConverterTypeGroupInviteDeclineResultFfi: FfiConverterRustBuffer<GroupInviteDeclineResultFfi> {
    public override fun read(buf: ByteBuffer): GroupInviteDeclineResultFfi {
        return GroupInviteDeclineResultFfi(
            group = FfiConverterTypeAppGroupRecordFfi.read(buf),
            summary = FfiConverterTypeSendSummaryFfi.read(buf),
        )
    }

    /**
     * The total is just the two nested sizes added together, so it stays exact only while write
     * emits nothing beyond these two parts.
     */
    public override fun allocationSize(value: GroupInviteDeclineResultFfi): ULong = (
            FfiConverterTypeAppGroupRecordFfi.allocationSize(value.group) +
            FfiConverterTypeSendSummaryFfi.allocationSize(value.summary)

    )

    public override fun write(value: GroupInviteDeclineResultFfi, buf: ByteBuffer) {
        FfiConverterTypeAppGroupRecordFfi.write(value.group, buf)
        FfiConverterTypeSendSummaryFfi.write(value.summary, buf)
    }
}
