/*
 * Moves an AppPerformanceOperationSnapshotFfi through a ByteBuffer as three ULong counters
 * followed by a nested duration histogram, each handled by its own converter.
 */
package dev.ipf.marmotkit

import java.nio.ByteBuffer

public object FfiConverterTypeAppPerformanceOperationSnapshotFfi : FfiConverterRustBuffer<AppPerformanceOperationSnapshotFfi> {
    /**
     * The three counters share a type, so the argument order here must match attempts, successes,
     * failures as write emits them, or counts are silently swapped.
     */
    override fun read(buf: ByteBuffer): AppPerformanceOperationSnapshotFfi =
        AppPerformanceOperationSnapshotFfi(
            FfiConverterULong.read(buf),
            FfiConverterULong.read(buf),
            FfiConverterULong.read(buf),
            FfiConverterTypeDurationHistogramSnapshotFfi.read(buf),
        )

    override fun allocationSize(value: AppPerformanceOperationSnapshotFfi) =
        (
            FfiConverterULong.allocationSize(value.`attempts`) +
            FfiConverterULong.allocationSize(value.`successes`) +
            FfiConverterULong.allocationSize(value.`failures`) +
            FfiConverterTypeDurationHistogramSnapshotFfi.allocationSize(value.`durationMs`)
        )

    override fun write(value: AppPerformanceOperationSnapshotFfi, buf: ByteBuffer) {
        FfiConverterULong.write(value.`attempts`, buf)
        FfiConverterULong.write(value.`successes`, buf)
        FfiConverterULong.write(value.`failures`, buf)
        // The histogram goes last, and its size comes from its own converter.
        FfiConverterTypeDurationHistogramSnapshotFfi.write(value.`durationMs`, buf)
    }
}
