/*
 * Converts a GroupMemberDetailsFfi to and from a ByteBuffer by handing each of its eight fields to
 * the matching string, optional string, boolean or unsigned-int converter. read consumes values in
 * exactly the order write emits them, and allocationSize adds up the same fields' sizes. The three
 * methods must therefore change together.
 */
package dev.ipf.marmotkit

import java.nio.ByteBuffer

public object FfiConverterTypeGroupMemberDetailsFfi: FfiConverterRustBuffer<GroupMemberDetailsFfi> {
    override fun read(buf: ByteBuffer): GroupMemberDetailsFfi {
        return GroupMemberDetailsFfi(
            memberIdHex = FfiConverterString.read(buf),
            account = FfiConverterOptionalString.read(buf),
            local = FfiConverterBoolean.read(buf),
            isAdmin = FfiConverterBoolean.read(buf),
            isSelf = FfiConverterBoolean.read(buf),
            npub = FfiConverterString.read(buf),
            displayName = FfiConverterOptionalString.read(buf),
            deviceCount = FfiConverterUInt.read(buf),
        )
    }

    /**
     * Advances the buffer's position field by field, so the buffer must already have room for
     * allocationSize(value) bytes from its current position.
     */
    override fun write(value: GroupMemberDetailsFfi, buf: ByteBuffer) {
        FfiConverterString.write(value.memberIdHex, buf)
        FfiConverterOptionalString.write(value.account, buf)
        FfiConverterBoolean.write(value.local, buf)
        FfiConverterBoolean.write(value.isAdmin, buf)
        FfiConverterBoolean.write(value.isSelf, buf)
        FfiConverterString.write(value.npub, buf)
        FfiConverterOptionalString.write(value.displayName, buf)
        FfiConverterUInt.write(value.deviceCount, buf)
    }

    override fun allocationSize(value: GroupMemberDetailsFfi) = (
            FfiConverterString.allocationSize(value.memberIdHex)
            + FfiConverterOptionalString.allocationSize(value.account)
            + FfiConverterBoolean.allocationSize(value.local)
            + FfiConverterBoolean.allocationSize(value.isAdmin)
            + FfiConverterBoolean.allocationSize(value.isSelf)
            + FfiConverterString.allocationSize(value.npub)
            + FfiConverterOptionalString.allocationSize(value.displayName)
            + FfiConverterUInt.allocationSize(value.deviceCount)
    )
}
