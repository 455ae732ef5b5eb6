/*
 * Converts List<GroupRecoveryStatusFfi> to and from a 4-byte element count followed by the elements in order.
 */
package dev.ipf.marmotkit

import java.nio.ByteBuffer

/**
 * write first stores the count and then lets FfiConverterTypeGroupRecoveryStatusFfi encode each
 * element in iteration order, and read reverses this from the same buffer position. allocationSize
 * is the 4-byte count plus all element sizes, so a single 9-byte status needs 13 bytes, and an
 * empty list needs only 4.
 */
public object FfiConverterSequenceTypeGroupRecoveryStatusFfi : FfiConverterRustBuffer<List<GroupRecoveryStatusFfi>> {
    override fun read(buf: ByteBuffer): List<GroupRecoveryStatusFfi> {
        val len = buf.getInt()
        return List<GroupRecoveryStatusFfi>(len) {
            FfiConverterTypeGroupRecoveryStatusFfi.read(buf)
        }
    }

    override fun allocationSize(value: List<GroupRecoveryStatusFfi>): ULong {
        val sizeForLength = 4UL
        val sizeForItems = value.map { FfiConverterTypeGroupRecoveryStatusFfi.allocationSize(it) }.sum()
        return sizeForLength + sizeForItems
    }

    override fun write(value: List<GroupRecoveryStatusFfi>, buf: ByteBuffer) {
        buf.putInt(value.size)
        value.iterator().forEach {
            FfiConverterTypeGroupRecoveryStatusFfi.write(it, buf)
        }
    }
}
