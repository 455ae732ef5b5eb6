/*
 * Converts List<TimelineReactionEmojiFfi> to and from a 4-byte element count followed by the elements in order.
 */
package dev.ipf.marmotkit

import java.nio.ByteBuffer

public object FfiConverterSequenceTypeTimelineReactionEmojiFfi : FfiConverterRustBuffer<List<TimelineReactionEmojiFfi>> {
    override fun read(buf: ByteBuffer): List<TimelineReactionEmojiFfi> {
        // A count of zero yields an empty list after consuming only these four bytes. A negative
        // count makes the List constructor throw IllegalArgumentException.
        val len = buf.getInt()
        return List<TimelineReactionEmojiFfi>(len) {
            FfiConverterTypeTimelineReactionEmojiFfi.read(buf)
        }
    }

    override fun allocationSize(value: List<TimelineReactionEmojiFfi>): ULong {
        val sizeForLength = 4UL
        // Emoji entries are measured one by one, so entries of 6 and 9 bytes give 4 + 15 = 19
        // bytes in total.
        val sizeForItems = value.map { FfiConverterTypeTimelineReactionEmojiFfi.allocationSize(it) }.sum()
        return sizeForLength + sizeForItems
    }

    override fun write(value: List<TimelineReactionEmojiFfi>, buf: ByteBuffer) {
        buf.putInt(value.size)
        value.iterator().forEach {
            FfiConverterTypeTimelineReactionEmojiFfi.write(it, buf)
        }
    }
}
