/*
 * Converts a GroupMemberActionStateFfi to and from a ByteBuffer as one string followed by five
 * booleans, with no tags or field names in between. read, write and allocationSize must walk the
 * fields in the same order, because only a value's position in the buffer tells which field it is.
 * Reordering one method without the others would shift every later field.
 */
package dev.ipf.marmotkit

import java.nio.ByteBuffer

public object FfiConverterTypeGroupMemberActionStateFfi: FfiConverterRustBuffer<GroupMemberActionStateFfi> {
    override fun read(buf: ByteBuffer): GroupMemberActionStateFfi {
        return GroupMemberActionStateFfi(
            memberIdHex = FfiConverterString.read(buf),
            isSelf = FfiConverterBoolean.read(buf),
            isAdmin = FfiConverterBoolean.read(buf),
            canRemove = FfiConverterBoolean.read(buf),
            canPromote = FfiConverterBoolean.read(buf),
            canDemote = FfiConverterBoolean.read(buf),
        )
    }

    override fun write(value: GroupMemberActionStateFfi, buf: ByteBuffer) {
        FfiConverterString.write(value.memberIdHex, buf)
        FfiConverterBoolean.write(value.isSelf, buf)
        FfiConverterBoolean.write(value.isAdmin, buf)
        FfiConverterBoolean.write(value.canRemove, buf)
        FfiConverterBoolean.write(value.canPromote, buf)
        FfiConverterBoolean.write(value.canDemote, buf)
    }

    /**
     * Sums each field's own encoded size so a caller can reserve the buffer before write fills it.
     */
    override fun allocationSize(value: GroupMemberActionStateFfi) = (
            FfiConverterString.allocationSize(value.memberIdHex)
            + FfiConverterBoolean.allocationSize(value.isSelf)
            + FfiConverterBoolean.allocationSize(value.isAdmin)
            + FfiConverterBoolean.allocationSize(value.canRemove)
            + FfiConverterBoolean.allocationSize(value.canPromote)
            + FfiConverterBoolean.allocationSize(value.canDemote)
    )
}
