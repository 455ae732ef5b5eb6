/*
 * Converts List<GroupMemberActionStateFfi> to and from a 4-byte element count followed by the elements in order.
 */
package dev.ipf.marmotkit

import java.nio.ByteBuffer

/**
 * read uses the leading count as the list length and calls
 * FfiConverterTypeGroupMemberActionStateFfi.read once per index. write emits value.size, then
 * every element. allocationSize adds 4 for the count to each element's size, so an empty list
 * costs 4 bytes and three 4-byte elements cost 16.
 */
public object FfiConverterSequenceTypeGroupMemberActionStateFfi : FfiConverterRustBuffer<List<GroupMemberActionStateFfi>> {
    override fun read(buf: ByteBuffer): List<GroupMemberActionStateFfi> {
        val len = buf.getInt()
        return List<GroupMemberActionStateFfi>(len) {
            FfiConverterTypeGroupMemberActionStateFfi.read(buf)
        }
    }

    override fun allocationSize(value: List<GroupMemberActionStateFfi>): ULong {
        val sizeForLength = 4UL
        val sizeForItems = value.map { FfiConverterTypeGroupMemberActionStateFfi.allocationSize(it) }.sum()
        return sizeForLength + sizeForItems
    }

    override fun write(value: List<GroupMemberActionStateFfi>, buf: ByteBuffer) {
        buf.putInt(value.size)
        value.iterator().forEach {
            FfiConverterTypeGroupMemberActionStateFfi.write(it, buf)
        }
    }
}
