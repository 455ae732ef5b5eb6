/*
 * Converts List<FollowAvailabilityFfi> to and from a 4-byte element count followed by the elements in order.
 */
package dev.ipf.marmotkit

import java.nio.ByteBuffer

/**
 * The element converter FfiConverterTypeFollowAvailabilityFfi does all per-item work. Here read
 * only consumes the 4-byte count and loops that many times, and write emits the count and then
 * loops over the list. allocationSize mirrors write: 4 plus the sizes summed, so elements of 1 and
 * 1 bytes give 6.
 */
public object FfiConverterSequenceTypeFollowAvailabilityFfi : FfiConverterRustBuffer<List<FollowAvailabilityFfi>> {
    override fun read(buf: ByteBuffer): List<FollowAvailabilityFfi> {
        val len = buf.getInt()
        return List<FollowAvailabilityFfi>(len) {
            FfiConverterTypeFollowAvailabilityFfi.read(buf)
        }
    }

    override fun allocationSize(value: List<FollowAvailabilityFfi>): ULong {
        val sizeForLength = 4UL
        val sizeForItems = value.map { FfiConverterTypeFollowAvailabilityFfi.allocationSize(it) }.sum()
        return sizeForLength + sizeForItems
    }

    override fun write(value: List<FollowAvailabilityFfi>, buf: ByteBuffer) {
        buf.putInt(value.size)
        value.iterator().forEach {
            FfiConverterTypeFollowAvailabilityFfi.write(it, buf)
        }
    }
}
