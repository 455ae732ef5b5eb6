/*
 * Serializes DurationHistogramSnapshotFfi as its bucket list, delegated to the bucket sequence
 * converter, followed by overflowCount and sumMs as ULongs.
 */
package dev.ipf.marmotkit

import java.nio.ByteBuffer

/**
 * @suppress
 */
public object FfiConverterTypeDurationHistogramSnapshotFfi: FfiConverterRustBuffer<DurationHistogramSnapshotFfi> {
    override fun read(buf: ByteBuffer): DurationHistogramSnapshotFfi {
        // The bucket sequence is read before the two trailing ULongs, so its reader must leave the
        // buffer exactly at overflowCount. The two ULongs share a type, so their position here is
        // the only thing that tells them apart.
        return DurationHistogramSnapshotFfi(
            FfiConverterSequenceTypeDurationHistogramBucketFfi.read(buf),
            FfiConverterULong.read(buf),
            FfiConverterULong.read(buf),
        )
    }

    override fun allocationSize(value: DurationHistogramSnapshotFfi) = (
            FfiConverterSequenceTypeDurationHistogramBucketFfi.allocationSize(value.`buckets`) +
            FfiConverterULong.allocationSize(value.`overflowCount`) +
            FfiConverterULong.allocationSize(value.`sumMs`)
    )

    override fun write(value: DurationHistogramSnapshotFfi, buf: ByteBuffer) {
            FfiConverterSequenceTypeDurationHistogramBucketFfi.write(value.`buckets`, buf)
            FfiConverterULong.write(value.`overflowCount`, buf)
            FfiConverterULong.write(value.`sumMs`, buf)
    }
}
