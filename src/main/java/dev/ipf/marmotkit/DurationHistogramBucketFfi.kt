/*
 * Holds one histogram bucket: an upper bound in milliseconds and its count.
 */
package dev.ipf.marmotkit

data class DurationHistogramBucketFfi (
    var `upperBoundMs`: ULong, 
    var `count`: ULong
) {
    companion object
}
