/*
 * Converts List<GroupLeaveFailureFfi> to and from a 4-byte element count followed by the elements in order.
 */
package dev.ipf.marmotkit

import java.nio.ByteBuffer

/**
 * read and write agree on one layout: a 4-byte count, then each
 * FfiConverterTypeGroupLeaveFailureFfi encoding in list order. Because elements are read
 * sequentially from one buffer, a wrong count shifts every later read. allocationSize returns 4
 * plus the summed element sizes; for example, 4 + 13 + 13 = 30.
 */
public object FfiConverterSequenceTypeGroupLeaveFailureFfi : FfiConverterRustBuffer<List<GroupLeaveFailureFfi>> {
    override fun read(buf: ByteBuffer): List<GroupLeaveFailureFfi> {
        val len = buf.getInt()
        return List<GroupLeaveFailureFfi>(len) {
            FfiConverterTypeGroupLeaveFailureFfi.read(buf)
        }
    }

    override fun allocationSize(value: List<GroupLeaveFailureFfi>): ULong {
        val sizeForLength = 4UL
        val sizeForItems = value.map { FfiConverterTypeGroupLeaveFailureFfi.allocationSize(it) }.sum()
        return sizeForLength + sizeForItems
    }

    override fun write(value: List<GroupLeaveFailureFfi>, buf: ByteBuffer) {
        buf.putInt(value.size)
        value.iterator().forEach {
            FfiConverterTypeGroupLeaveFailureFfi.write(it, buf)
        }
    }
}
