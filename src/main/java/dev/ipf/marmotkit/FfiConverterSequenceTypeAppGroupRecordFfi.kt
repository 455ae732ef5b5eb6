/*
 * Converts List<AppGroupRecordFfi> to and from a 4-byte element count followed by the elements in order.
 */
package dev.ipf.marmotkit

import java.nio.ByteBuffer

public object FfiConverterSequenceTypeAppGroupRecordFfi : FfiConverterRustBuffer<List<AppGroupRecordFfi>> {
    override fun read(buf: ByteBuffer): List<AppGroupRecordFfi> {
        // After this 4-byte count, the position rests on the first encoded record.
        val len = buf.getInt()
        // Records are read one after another in index order, because each read starts where the
        // last one stopped; a negative count makes List throw IllegalArgumentException.
        return List<AppGroupRecordFfi>(len) {
            FfiConverterTypeAppGroupRecordFfi.read(buf)
        }
    }

    override fun allocationSize(value: List<AppGroupRecordFfi>): ULong {
        val sizeForLength = 4UL
        // An empty list needs 4 bytes, and sizes 8 and 16 need 4 + 24 = 28.
        val sizeForItems = value.map { FfiConverterTypeAppGroupRecordFfi.allocationSize(it) }.sum()
        return sizeForLength + sizeForItems
    }

    override fun write(value: List<AppGroupRecordFfi>, buf: ByteBuffer) {
        buf.putInt(value.size)
        value.iterator().forEach {
            FfiConverterTypeAppGroupRecordFfi.write(it, buf)
        }
    }
}
