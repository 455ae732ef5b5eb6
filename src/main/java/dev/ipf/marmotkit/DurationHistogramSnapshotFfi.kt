/*
 * Captures a duration histogram as its buckets, an overflow count and a sum in milliseconds.
 */
package dev.ipf.marmotkit

data class DurationHistogramSnapshotFfi (
    var `buckets`: List<DurationHistogramBucketFfi>, 
    var `overflowCount`: ULong, 
    var `sumMs`: ULong
) {
    companion object
}
