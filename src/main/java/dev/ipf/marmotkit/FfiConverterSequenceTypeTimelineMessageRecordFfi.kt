/*
 * Converts List<TimelineMessageRecordFfi> to and from a 4-byte element count followed by the elements in order.
 */
package dev.ipf.marmotkit

import java.nio.ByteBuffer

public object FfiConverterSequenceTypeTimelineMessageRecordFfi : FfiConverterRustBuffer<List<TimelineMessageRecordFfi>> {
    override fun read(buf: ByteBuffer): List<TimelineMessageRecordFfi> {
        val len = buf.getInt()
        // List(len) calls the lambda for indices 0 until len in order, so record i is the i-th one
        // decoded after the count.
        return List<TimelineMessageRecordFfi>(len) {
            FfiConverterTypeTimelineMessageRecordFfi.read(buf)
        }
    }

    override fun allocationSize(value: List<TimelineMessageRecordFfi>): ULong {
        // Four bytes hold the Int count that write puts with putInt.
        val sizeForLength = 4UL
        val sizeForItems = value.map { FfiConverterTypeTimelineMessageRecordFfi.allocationSize(it) }.sum()
        return sizeForLength + sizeForItems
    }

    override fun write(value: List<TimelineMessageRecordFfi>, buf: ByteBuffer) {
        buf.putInt(value.size)
        value.iterator().forEach {
            // Records are written back to back in iteration order, matching the order read decodes
            // them.
            FfiConverterTypeTimelineMessageRecordFfi.write(it, buf)
        }
    }
}
