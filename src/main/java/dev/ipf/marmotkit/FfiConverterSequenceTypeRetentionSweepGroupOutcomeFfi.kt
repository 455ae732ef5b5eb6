/*
 * Converts List<RetentionSweepGroupOutcomeFfi> to and from a 4-byte element count followed by the elements in order.
 */
package dev.ipf.marmotkit

import java.nio.ByteBuffer

public object FfiConverterSequenceTypeRetentionSweepGroupOutcomeFfi : FfiConverterRustBuffer<List<RetentionSweepGroupOutcomeFfi>> {
    override fun read(buf: ByteBuffer): List<RetentionSweepGroupOutcomeFfi> {
        val len = buf.getInt()
        return List<RetentionSweepGroupOutcomeFfi>(len) {
            // Each outcome is decoded from wherever the previous one stopped, so the buffer
            // position after the last read marks the end of the sequence.
            FfiConverterTypeRetentionSweepGroupOutcomeFfi.read(buf)
        }
    }

    override fun allocationSize(value: List<RetentionSweepGroupOutcomeFfi>): ULong {
        val sizeForLength = 4UL
        // The sum is taken over ULong sizes, so the total stays unsigned. One outcome of 12 bytes
        // gives 4 + 12 = 16.
        val sizeForItems = value.map { FfiConverterTypeRetentionSweepGroupOutcomeFfi.allocationSize(it) }.sum()
        return sizeForLength + sizeForItems
    }

    override fun write(value: List<RetentionSweepGroupOutcomeFfi>, buf: ByteBuffer) {
        buf.putInt(value.size)
        value.iterator().forEach {
            FfiConverterTypeRetentionSweepGroupOutcomeFfi.write(it, buf)
        }
    }
}
