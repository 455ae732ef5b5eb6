/*
 * Converts List<AppMessageRecordFfi> to and from a 4-byte element count followed by the elements in order.
 */
package dev.ipf.marmotkit

import java.nio.ByteBuffer

public object FfiConverterSequenceTypeAppMessageRecordFfi : FfiConverterRustBuffer<List<AppMessageRecordFfi>> {
    override fun read(buf: ByteBuffer): List<AppMessageRecordFfi> {
        // A buffer with fewer than 4 bytes remaining fails here with BufferUnderflowException.
        val len = buf.getInt()
        // Records are rebuilt in index order, each read advancing buf to the next one; a negative
        // count throws IllegalArgumentException from the List constructor.
        return List<AppMessageRecordFfi>(len) {
            FfiConverterTypeAppMessageRecordFfi.read(buf)
        }
    }

    override fun allocationSize(value: List<AppMessageRecordFfi>): ULong {
        val sizeForLength = 4UL
        // Two records of 30 bytes need 4 + 60 = 64 bytes, and an empty list needs 4.
        val sizeForItems = value.map { FfiConverterTypeAppMessageRecordFfi.allocationSize(it) }.sum()
        return sizeForLength + sizeForItems
    }

    override fun write(value: List<AppMessageRecordFfi>, buf: ByteBuffer) {
        buf.putInt(value.size)
        value.iterator().forEach {
            FfiConverterTypeAppMessageRecordFfi.write(it, buf)
        }
    }
}
