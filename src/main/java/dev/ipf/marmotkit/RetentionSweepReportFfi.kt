/*
 * Record RetentionSweepReportFfi as the native side sends it; the fields are in wire order.
 */
package dev.ipf.marmotkit

data class RetentionSweepReportFfi(
    var groups: List<RetentionSweepGroupOutcomeFfi>,
) {
    companion object
}
