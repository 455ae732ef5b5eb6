/*
 * Converts List<GroupMemberDetailsFfi> to and from a 4-byte element count followed by the elements in order.
 */
package dev.ipf.marmotkit

import java.nio.ByteBuffer

/**
 * The list length goes out first with putInt, followed by each element's bytes from
 * FfiConverterTypeGroupMemberDetailsFfi. read consumes the same layout and returns a list of
 * exactly that count. allocationSize must match write's output: 4 plus the element sizes, e.g.
 * members of 30 and 25 bytes need 59.
 */
public object FfiConverterSequenceTypeGroupMemberDetailsFfi : FfiConverterRustBuffer<List<GroupMemberDetailsFfi>> {
    override fun read(buf: ByteBuffer): List<GroupMemberDetailsFfi> {
        val len = buf.getInt()
        return List<GroupMemberDetailsFfi>(len) {
            FfiConverterTypeGroupMemberDetailsFfi.read(buf)
        }
    }

    override fun allocationSize(value: List<GroupMemberDetailsFfi>): ULong {
        val sizeForLength = 4UL
        val sizeForItems = value.map { FfiConverterTypeGroupMemberDetailsFfi.allocationSize(it) }.sum()
        return sizeForLength + sizeForItems
    }

    override fun write(value: List<GroupMemberDetailsFfi>, buf: ByteBuffer) {
        buf.putInt(value.size)
        value.iterator().forEach {
            FfiConverterTypeGroupMemberDetailsFfi.write(it, buf)
        }
    }
}
