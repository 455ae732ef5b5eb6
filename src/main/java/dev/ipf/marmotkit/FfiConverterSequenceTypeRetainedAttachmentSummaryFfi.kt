/*
 * Converts List<RetainedAttachmentSummaryFfi> to and from a 4-byte element count followed by the elements in order.
 */
package dev.ipf.marmotkit

import java.nio.ByteBuffer

public object FfiConverterSequenceTypeRetainedAttachmentSummaryFfi : FfiConverterRustBuffer<List<RetainedAttachmentSummaryFfi>> {
    override fun read(buf: ByteBuffer): List<RetainedAttachmentSummaryFfi> {
        // A negative count makes the List constructor throw IllegalArgumentException. A count of
        // zero returns an empty list and consumes only these four bytes.
        val len = buf.getInt()
        return List<RetainedAttachmentSummaryFfi>(len) {
            FfiConverterTypeRetainedAttachmentSummaryFfi.read(buf)
        }
    }

    override fun allocationSize(value: List<RetainedAttachmentSummaryFfi>): ULong {
        val sizeForLength = 4UL
        val sizeForItems = value.map { FfiConverterTypeRetainedAttachmentSummaryFfi.allocationSize(it) }.sum()
        // For an empty list this returns 4. For summaries of 16, 16 and 24 bytes it returns 4 + 56
        // = 60.
        return sizeForLength + sizeForItems
    }

    override fun write(value: List<RetainedAttachmentSummaryFfi>, buf: ByteBuffer) {
        buf.putInt(value.size)
        value.iterator().forEach {
            FfiConverterTypeRetainedAttachmentSummaryFfi.write(it, buf)
        }
    }
}
