/*
 * Converts List<AppGroupMemberRecordFfi> to and from a 4-byte element count followed by the elements in order.
 */
package dev.ipf.marmotkit

import java.nio.ByteBuffer

public object FfiConverterSequenceTypeAppGroupMemberRecordFfi : FfiConverterRustBuffer<List<AppGroupMemberRecordFfi>> {
    override fun read(buf: ByteBuffer): List<AppGroupMemberRecordFfi> {
        // getInt throws BufferUnderflowException if the buffer ends before the 4-byte count is
        // complete.
        val len = buf.getInt()
        // The initializer runs once for each index in order, consuming one record per call; len =
        // 0 returns an empty list and a negative len throws IllegalArgumentException.
        return List<AppGroupMemberRecordFfi>(len) {
            FfiConverterTypeAppGroupMemberRecordFfi.read(buf)
        }
    }

    override fun allocationSize(value: List<AppGroupMemberRecordFfi>): ULong {
        val sizeForLength = 4UL
        // Four records of 3 bytes each would need 4 + 12 = 16 bytes.
        val sizeForItems = value.map { FfiConverterTypeAppGroupMemberRecordFfi.allocationSize(it) }.sum()
        return sizeForLength + sizeForItems
    }

    override fun write(value: List<AppGroupMemberRecordFfi>, buf: ByteBuffer) {
        buf.putInt(value.size)
        value.iterator().forEach {
            FfiConverterTypeAppGroupMemberRecordFfi.write(it, buf)
        }
    }
}
