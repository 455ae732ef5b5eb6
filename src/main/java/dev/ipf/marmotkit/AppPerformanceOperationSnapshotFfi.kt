/*
 * Counts the attempts, successes and failures of one operation, alongside a histogram of its
 * durations in milliseconds.
 */
package dev.ipf.marmotkit

data class AppPerformanceOperationSnapshotFfi(
    var `attempts`: kotlin.ULong, 
    var `successes`: kotlin.ULong, 
    var `failures`: kotlin.ULong, 
    var `durationMs`: DurationHistogramSnapshotFfi
) {
    
    companion object
}
