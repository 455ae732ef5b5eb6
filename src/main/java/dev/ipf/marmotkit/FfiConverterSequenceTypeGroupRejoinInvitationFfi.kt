/*
 * Converts List<GroupRejoinInvitationFfi> to and from a 4-byte element count followed by the elements in order.
 */
package dev.ipf.marmotkit

import java.nio.ByteBuffer

/**
 * Elements are packed back to back after a 4-byte count, with each one encoded by
 * FfiConverterTypeGroupRejoinInvitationFfi. read trusts the count to know how many elements to
 * pull from buf. allocationSize gives 4 plus the summed element sizes; invitations of 40, 40 and
 * 50 bytes need 134.
 */
public object FfiConverterSequenceTypeGroupRejoinInvitationFfi : FfiConverterRustBuffer<List<GroupRejoinInvitationFfi>> {
    override fun read(buf: ByteBuffer): List<GroupRejoinInvitationFfi> {
        val len = buf.getInt()
        return List<GroupRejoinInvitationFfi>(len) {
            FfiConverterTypeGroupRejoinInvitationFfi.read(buf)
        }
    }

    override fun allocationSize(value: List<GroupRejoinInvitationFfi>): ULong {
        val sizeForLength = 4UL
        val sizeForItems = value.map { FfiConverterTypeGroupRejoinInvitationFfi.allocationSize(it) }.sum()
        return sizeForLength + sizeForItems
    }

    override fun write(value: List<GroupRejoinInvitationFfi>, buf: ByteBuffer) {
        buf.putInt(value.size)
        value.iterator().forEach {
            FfiConverterTypeGroupRejoinInvitationFfi.write(it, buf)
        }
    }
}
