/*
 * Converts List<TimelineUserReactionFfi> to and from a 4-byte element count followed by the elements in order.
 */
package dev.ipf.marmotkit

import java.nio.ByteBuffer

public object FfiConverterSequenceTypeTimelineUserReactionFfi : FfiConverterRustBuffer<List<TimelineUserReactionFfi>> {
    override fun read(buf: ByteBuffer): List<TimelineUserReactionFfi> {
        val len = buf.getInt()
        return List<TimelineUserReactionFfi>(len) {
            // The element converter reads each reaction from the shared buffer. An exception from
            // it stops the list build with the position partway through the data.
            FfiConverterTypeTimelineUserReactionFfi.read(buf)
        }
    }

    override fun allocationSize(value: List<TimelineUserReactionFfi>): ULong {
        val sizeForLength = 4UL
        val sizeForItems = value.map { FfiConverterTypeTimelineUserReactionFfi.allocationSize(it) }.sum()
        return sizeForLength + sizeForItems
    }

    override fun write(value: List<TimelineUserReactionFfi>, buf: ByteBuffer) {
        // value.size is written as an Int so the reader knows how many reactions follow before
        // decoding any.
        buf.putInt(value.size)
        value.iterator().forEach {
            FfiConverterTypeTimelineUserReactionFfi.write(it, buf)
        }
    }
}
