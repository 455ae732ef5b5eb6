/*
 * Converts List<TimelineMessageChangeFfi> to and from a 4-byte element count followed by the elements in order.
 */
package dev.ipf.marmotkit

import java.nio.ByteBuffer

public object FfiConverterSequenceTypeTimelineMessageChangeFfi : FfiConverterRustBuffer<List<TimelineMessageChangeFfi>> {
    override fun read(buf: ByteBuffer): List<TimelineMessageChangeFfi> {
        val len = buf.getInt()
        return List<TimelineMessageChangeFfi>(len) {
            FfiConverterTypeTimelineMessageChangeFfi.read(buf)
        }
    }

    override fun allocationSize(value: List<TimelineMessageChangeFfi>): ULong {
        val sizeForLength = 4UL
        val sizeForItems = value.map { FfiConverterTypeTimelineMessageChangeFfi.allocationSize(it) }.sum()
        // The result is the 4-byte prefix plus every change's own size. Five changes of 10 bytes
        // each give 4 + 50 = 54.
        return sizeForLength + sizeForItems
    }

    override fun write(value: List<TimelineMessageChangeFfi>, buf: ByteBuffer) {
        // The count is written first because read takes it to size the list. putInt throws
        // BufferOverflowException if fewer than four bytes remain.
        buf.putInt(value.size)
        value.iterator().forEach {
            FfiConverterTypeTimelineMessageChangeFfi.write(it, buf)
        }
    }
}
