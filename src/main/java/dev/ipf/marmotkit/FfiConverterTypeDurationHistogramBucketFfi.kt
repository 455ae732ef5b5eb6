/*
 * Converts one DurationHistogramBucketFfi as two consecutive ULongs, upperBoundMs then count,
 * using the ULong converter for reading, sizing and writing. Both fields share a type, so swapping
 * the order on only one side would exchange bound and count without any error.
 */
package dev.ipf.marmotkit

import java.nio.ByteBuffer

/**
 * @suppress
 */
public object FfiConverterTypeDurationHistogramBucketFfi: FfiConverterRustBuffer<DurationHistogramBucketFfi> {
    override fun read(buf: ByteBuffer): DurationHistogramBucketFfi {
        return DurationHistogramBucketFfi(
            FfiConverterULong.read(buf),
            FfiConverterULong.read(buf),
        )
    }

    override fun allocationSize(value: DurationHistogramBucketFfi) = (
            FfiConverterULong.allocationSize(value.`upperBoundMs`) +
            FfiConverterULong.allocationSize(value.`count`)
    )

    override fun write(value: DurationHistogramBucketFfi, buf: ByteBuffer) {
            FfiConverterULong.write(value.`upperBoundMs`, buf)
            FfiConverterULong.write(value.`count`, buf)
    }
}
