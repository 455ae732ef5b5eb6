/*
 * Converts a GroupMutationResultFfi by nesting three other record converters back to back: the
 * send summary, then the group details, then the management state. Each nested converter reads and
 * writes its own fields, so this object only fixes their order. Its allocationSize is the sum of
 * the three nested sizes.
 */
package dev.ipf.marmotkit

import java.nio.ByteBuffer

public object FfiConverterTypeGroupMutationResultFfi: FfiConverterRustBuffer<GroupMutationResultFfi> {
    override fun read(buf: ByteBuffer): GroupMutationResultFfi {
        return GroupMutationResultFfi(
            summary = FfiConverterTypeSendSummaryFfi.read(buf),
            details = FfiConverterTypeGroupDetailsFfi.read(buf),
            managementState = FfiConverterTypeGroupManagementStateFfi.read(buf),
        )
    }

    override fun write(value: GroupMutationResultFfi, buf: ByteBuffer) {
        FfiConverterTypeSendSummaryFfi.write(value.summary, buf)
        FfiConverterTypeGroupDetailsFfi.write(value.details, buf)
        FfiConverterTypeGroupManagementStateFfi.write(value.managementState, buf)
    }

    override fun allocationSize(value: GroupMutationResultFfi) = (
            FfiConverterTypeSendSummaryFfi.allocationSize(value.summary)
            + FfiConverterTypeGroupDetailsFfi.allocationSize(value.details)
            + FfiConverterTypeGroupManagementStateFfi.allocationSize(value.managementState)
    )
}
