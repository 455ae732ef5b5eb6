/*
 * Converts List<TimelineEditVersionFfi> to and from a 4-byte element count followed by the elements in order.
 */
package dev.ipf.marmotkit

import java.nio.ByteBuffer

public object FfiConverterSequenceTypeTimelineEditVersionFfi : FfiConverterRustBuffer<List<TimelineEditVersionFfi>> {
    override fun read(buf: ByteBuffer): List<TimelineEditVersionFfi> {
        // getInt needs four remaining bytes, or it throws BufferUnderflowException. A negative
        // count throws IllegalArgumentException from the List constructor.
        val len = buf.getInt()
        return List<TimelineEditVersionFfi>(len) {
            // Each version is decoded at the current position, so every element read must consume
            // exactly the bytes write produced for it, or later versions fall out of alignment.
            FfiConverterTypeTimelineEditVersionFfi.read(buf)
        }
    }

    override fun allocationSize(value: List<TimelineEditVersionFfi>): ULong {
        val sizeForLength = 4UL
        val sizeForItems = value.map { FfiConverterTypeTimelineEditVersionFfi.allocationSize(it) }.sum()
        return sizeForLength + sizeForItems
    }

    override fun write(value: List<TimelineEditVersionFfi>, buf: ByteBuffer) {
        buf.putInt(value.size)
        value.iterator().forEach {
            FfiConverterTypeTimelineEditVersionFfi.write(it, buf)
        }
    }
}
