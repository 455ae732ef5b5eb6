/*
 * Converts List<MessageDraftSummaryFfi> to and from a 4-byte element count followed by the elements in order.
 */
package dev.ipf.marmotkit

import java.nio.ByteBuffer

public object FfiConverterSequenceTypeMessageDraftSummaryFfi : FfiConverterRustBuffer<List<MessageDraftSummaryFfi>> {
    override fun read(buf: ByteBuffer): List<MessageDraftSummaryFfi> {
        val len = buf.getInt()
        // List() initializes indices in buffer order, so element i is the i-th one written. A
        // negative len throws IllegalArgumentException.
        return List<MessageDraftSummaryFfi>(len) {
            FfiConverterTypeMessageDraftSummaryFfi.read(buf)
        }
    }

    override fun allocationSize(value: List<MessageDraftSummaryFfi>): ULong {
        val sizeForLength = 4UL
        // This must stay equal to the bytes write produces; elements of 11 and 9 bytes give 24.
        val sizeForItems = value.map { FfiConverterTypeMessageDraftSummaryFfi.allocationSize(it) }.sum()
        return sizeForLength + sizeForItems
    }

    override fun write(value: List<MessageDraftSummaryFfi>, buf: ByteBuffer) {
        buf.putInt(value.size)
        // Each element is appended directly after the previous one.
        value.iterator().forEach {
            FfiConverterTypeMessageDraftSummaryFfi.write(it, buf)
        }
    }
}
