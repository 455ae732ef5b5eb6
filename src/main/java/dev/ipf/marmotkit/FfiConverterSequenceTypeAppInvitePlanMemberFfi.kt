/*
 * Converts List<AppInvitePlanMemberFfi> to and from a 4-byte element count followed by the elements in order.
 */
package dev.ipf.marmotkit

import java.nio.ByteBuffer

public object FfiConverterSequenceTypeAppInvitePlanMemberFfi : FfiConverterRustBuffer<List<AppInvitePlanMemberFfi>> {
    override fun read(buf: ByteBuffer): List<AppInvitePlanMemberFfi> {
        // Reading the 4-byte count advances buf, so the element reads below begin right after it.
        val len = buf.getInt()
        // The initializer is invoked in ascending index order, with each call consuming one
        // member; count 0 gives an empty list and a negative count throws
        // IllegalArgumentException.
        return List<AppInvitePlanMemberFfi>(len) {
            FfiConverterTypeAppInvitePlanMemberFfi.read(buf)
        }
    }

    override fun allocationSize(value: List<AppInvitePlanMemberFfi>): ULong {
        val sizeForLength = 4UL
        // Members of 7, 9 and 4 bytes need 4 + 20 = 24 bytes.
        val sizeForItems = value.map { FfiConverterTypeAppInvitePlanMemberFfi.allocationSize(it) }.sum()
        return sizeForLength + sizeForItems
    }

    override fun write(value: List<AppInvitePlanMemberFfi>, buf: ByteBuffer) {
        buf.putInt(value.size)
        value.iterator().forEach {
            FfiConverterTypeAppInvitePlanMemberFfi.write(it, buf)
        }
    }
}
