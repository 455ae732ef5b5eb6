/*
 * Converts List<MediaRecordFfi> to and from a 4-byte element count followed by the elements in order.
 */
package dev.ipf.marmotkit

import java.nio.ByteBuffer

public object FfiConverterSequenceTypeMediaRecordFfi : FfiConverterRustBuffer<List<MediaRecordFfi>> {
    override fun read(buf: ByteBuffer): List<MediaRecordFfi> {
        // Reading advances the buffer position, so the count must be consumed before the first
        // element.
        val len = buf.getInt()
        return List<MediaRecordFfi>(len) {
            FfiConverterTypeMediaRecordFfi.read(buf)
        }
    }

    override fun allocationSize(value: List<MediaRecordFfi>): ULong {
        val sizeForLength = 4UL
        // This sum must equal what write emits, since callers can size the buffer from it. For
        // elements of 5, 5 and 9 bytes it is 4 + 19 = 23.
        val sizeForItems = value.map { FfiConverterTypeMediaRecordFfi.allocationSize(it) }.sum()
        return sizeForLength + sizeForItems
    }

    override fun write(value: List<MediaRecordFfi>, buf: ByteBuffer) {
        buf.putInt(value.size)
        value.iterator().forEach {
            FfiConverterTypeMediaRecordFfi.write(it, buf)
        }
    }
}
