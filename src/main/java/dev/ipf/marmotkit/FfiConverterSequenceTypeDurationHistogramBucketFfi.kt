/*
 * Converts List<DurationHistogramBucketFfi> to and from a 4-byte element count followed by the elements in order.
 */
package dev.ipf.marmotkit

import java.nio.ByteBuffer

/**
 * write emits value.size with putInt and then every element through
 * FfiConverterTypeDurationHistogramBucketFfi.write, leaving buf just past the last element. read
 * expects that same layout and returns a list whose length equals the stored count. allocationSize
 * gives 4 plus the element sizes; four 16-byte buckets make 68 bytes.
 */
public object FfiConverterSequenceTypeDurationHistogramBucketFfi : FfiConverterRustBuffer<List<DurationHistogramBucketFfi>> {
    override fun read(buf: ByteBuffer): List<DurationHistogramBucketFfi> {
        val len = buf.getInt()
        return List<DurationHistogramBucketFfi>(len) {
            FfiConverterTypeDurationHistogramBucketFfi.read(buf)
        }
    }

    override fun allocationSize(value: List<DurationHistogramBucketFfi>): ULong {
        val sizeForLength = 4UL
        val sizeForItems = value.map { FfiConverterTypeDurationHistogramBucketFfi.allocationSize(it) }.sum()
        return sizeForLength + sizeForItems
    }

    override fun write(value: List<DurationHistogramBucketFfi>, buf: ByteBuffer) {
        buf.putInt(value.size)
        value.iterator().forEach {
            FfiConverterTypeDurationHistogramBucketFfi.write(it, buf)
        }
    }
}
