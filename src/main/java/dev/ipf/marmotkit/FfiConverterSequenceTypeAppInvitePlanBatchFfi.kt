/*
 * Converts List<AppInvitePlanBatchFfi> to and from a 4-byte element count followed by the elements in order.
 */
package dev.ipf.marmotkit

import java.nio.ByteBuffer

public object FfiConverterSequenceTypeAppInvitePlanBatchFfi : FfiConverterRustBuffer<List<AppInvitePlanBatchFfi>> {
    override fun read(buf: ByteBuffer): List<AppInvitePlanBatchFfi> {
        // The count is taken first, and a short buffer raises BufferUnderflowException here.
        val len = buf.getInt()
        // Each index from 0 to len - 1 reads the next batch in sequence, and a negative len is
        // rejected with IllegalArgumentException.
        return List<AppInvitePlanBatchFfi>(len) {
            FfiConverterTypeAppInvitePlanBatchFfi.read(buf)
        }
    }

    override fun allocationSize(value: List<AppInvitePlanBatchFfi>): ULong {
        val sizeForLength = 4UL
        // Batches of 12 and 20 bytes add up to 4 + 32 = 36 bytes, and an empty list adds up to 4.
        val sizeForItems = value.map { FfiConverterTypeAppInvitePlanBatchFfi.allocationSize(it) }.sum()
        return sizeForLength + sizeForItems
    }

    override fun write(value: List<AppInvitePlanBatchFfi>, buf: ByteBuffer) {
        // The size is written before any element so that read knows how many to expect.
        buf.putInt(value.size)
        value.iterator().forEach {
            FfiConverterTypeAppInvitePlanBatchFfi.write(it, buf)
        }
    }
}
