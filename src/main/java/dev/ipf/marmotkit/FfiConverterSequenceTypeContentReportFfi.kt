/*
 * Converts List<ContentReportFfi> to and from a 4-byte element count followed by the elements in order.
 */
package dev.ipf.marmotkit

import java.nio.ByteBuffer

public object FfiConverterSequenceTypeContentReportFfi : FfiConverterRustBuffer<List<ContentReportFfi>> {
    override fun read(buf: ByteBuffer): List<ContentReportFfi> {
        // The count is consumed before the elements, and getInt moves the position past it.
        val len = buf.getInt()
        // Reports are rebuilt in index order, each read advancing buf to the next report; a
        // negative count makes the List constructor throw IllegalArgumentException.
        return List<ContentReportFfi>(len) {
            FfiConverterTypeContentReportFfi.read(buf)
        }
    }

    override fun allocationSize(value: List<ContentReportFfi>): ULong {
        val sizeForLength = 4UL
        // Reports of 12 and 18 bytes need 4 + 30 = 34 bytes.
        val sizeForItems = value.map { FfiConverterTypeContentReportFfi.allocationSize(it) }.sum()
        return sizeForLength + sizeForItems
    }

    override fun write(value: List<ContentReportFfi>, buf: ByteBuffer) {
        buf.putInt(value.size)
        value.iterator().forEach {
            FfiConverterTypeContentReportFfi.write(it, buf)
        }
    }
}
