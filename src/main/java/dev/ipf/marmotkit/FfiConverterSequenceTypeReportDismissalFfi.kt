/*
 * Converts List<ReportDismissalFfi> to and from a 4-byte element count followed by the elements in order.
 */
package dev.ipf.marmotkit

import java.nio.ByteBuffer

public object FfiConverterSequenceTypeReportDismissalFfi : FfiConverterRustBuffer<List<ReportDismissalFfi>> {
    override fun read(buf: ByteBuffer): List<ReportDismissalFfi> {
        val len = buf.getInt()
        // The list is built with len entries, and each lambda call reads the next dismissal, so
        // list index i holds the i-th encoded element.
        return List<ReportDismissalFfi>(len) {
            FfiConverterTypeReportDismissalFfi.read(buf)
        }
    }

    override fun allocationSize(value: List<ReportDismissalFfi>): ULong {
        val sizeForLength = 4UL
        val sizeForItems = value.map { FfiConverterTypeReportDismissalFfi.allocationSize(it) }.sum()
        return sizeForLength + sizeForItems
    }

    override fun write(value: List<ReportDismissalFfi>, buf: ByteBuffer) {
        // value.size is written as an Int, and read later uses it to know how many dismissals
        // follow.
        buf.putInt(value.size)
        value.iterator().forEach {
            FfiConverterTypeReportDismissalFfi.write(it, buf)
        }
    }
}
