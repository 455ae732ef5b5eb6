/*
 * Converts an AppInvitePlanMemberFfi to and from a ByteBuffer by passing each of its six fields,
 * in a fixed order, to that field's own converter. read, write and allocationSize must all walk
 * the fields in the same order, because the buffer holds no field names or offsets.
 */
package dev.ipf.marmotkit

import java.nio.ByteBuffer

public object FfiConverterTypeAppInvitePlanMemberFfi : FfiConverterRustBuffer<AppInvitePlanMemberFfi> {
    /**
     * Arguments are passed by position, so their order must match the constructor's parameters and
     * the order write uses; each read moves the buffer position forward.
     */
    override fun read(buf: ByteBuffer): AppInvitePlanMemberFfi =
        AppInvitePlanMemberFfi(
            FfiConverterUInt.read(buf),
            FfiConverterString.read(buf),
            FfiConverterBoolean.read(buf),
            FfiConverterTypeAppInviteTreeModeFfi.read(buf),
            FfiConverterTypeAppInvitePlanMemberStatusFfi.read(buf),
            FfiConverterULong.read(buf),
        )

    override fun allocationSize(value: AppInvitePlanMemberFfi) =
        (
            FfiConverterUInt.allocationSize(value.`position`) +
            FfiConverterString.allocationSize(value.`accountIdHex`) +
            FfiConverterBoolean.allocationSize(value.`initialAdmin`) +
            FfiConverterTypeAppInviteTreeModeFfi.allocationSize(value.`treeMode`) +
            FfiConverterTypeAppInvitePlanMemberStatusFfi.allocationSize(value.`status`) +
            FfiConverterULong.allocationSize(value.`updatedAtMs`)
        )

    override fun write(value: AppInvitePlanMemberFfi, buf: ByteBuffer) {
        FfiConverterUInt.write(value.`position`, buf)
        FfiConverterString.write(value.`accountIdHex`, buf)
        FfiConverterBoolean.write(value.`initialAdmin`, buf)
        FfiConverterTypeAppInviteTreeModeFfi.write(value.`treeMode`, buf)
        FfiConverterTypeAppInvitePlanMemberStatusFfi.write(value.`status`, buf)
        FfiConverterULong.write(value.`updatedAtMs`, buf)
    }
}
