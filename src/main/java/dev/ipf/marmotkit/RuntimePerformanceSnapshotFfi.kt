/*
 * Holds unsigned counters for one named operation: starts, completions, outcome counts, in-flight
 * counts with the oldest tracked age in milliseconds, and a duration histogram.
 */
package dev.ipf.marmotkit

data class RuntimePerformanceSnapshotFfi(
    var operation: kotlin.String, 
    var started: kotlin.ULong, 
    var completed: kotlin.ULong, 
    var successes: kotlin.ULong, 
    var failures: kotlin.ULong, 
    var cancelled: kotlin.ULong, 
    var timeouts: kotlin.ULong, 
    var notReady: kotlin.ULong, 
    var inFlight: kotlin.ULong, 
    var oldestTrackedInFlightMs: kotlin.ULong, 
    var untrackedInFlight: kotlin.ULong, 
    var durationMs: DurationHistogramSnapshotFfi
) {
    companion object
}
