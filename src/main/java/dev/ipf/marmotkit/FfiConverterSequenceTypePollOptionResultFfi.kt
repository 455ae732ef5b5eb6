/*
 * Converts List<PollOptionResultFfi> to and from a 4-byte element count followed by the elements in order.
 */
package dev.ipf.marmotkit

import java.nio.ByteBuffer

public object FfiConverterSequenceTypePollOptionResultFfi : FfiConverterRustBuffer<List<PollOptionResultFfi>> {
    override fun read(buf: ByteBuffer): List<PollOptionResultFfi> {
        val len = buf.getInt()
        // Each element read resumes at the position the previous one left, in index order. A
        // negative len throws IllegalArgumentException.
        return List<PollOptionResultFfi>(len) {
            FfiConverterTypePollOptionResultFfi.read(buf)
        }
    }

    override fun allocationSize(value: List<PollOptionResultFfi>): ULong {
        val sizeForLength = 4UL
        // Three elements of 12 bytes each need 4 + 36 = 40.
        val sizeForItems = value.map { FfiConverterTypePollOptionResultFfi.allocationSize(it) }.sum()
        return sizeForLength + sizeForItems
    }

    override fun write(value: List<PollOptionResultFfi>, buf: ByteBuffer) {
        buf.putInt(value.size)
        // Elements are written in the order read restores them, so indices survive a round trip.
        value.iterator().forEach {
            FfiConverterTypePollOptionResultFfi.write(it, buf)
        }
    }
}
