/*
 * Result counts for a maintenance run: published, deferred, ambiguous-exposure and failed items,
 * plus message id strings.
 */
package dev.ipf.marmotkit

data class MaintenanceRunSummaryFfi (
    var `published`: kotlin.UInt, 
    var `messageIds`: List<kotlin.String>, 
    var `deferred`: kotlin.UInt, 
    var `ambiguousExposure`: kotlin.UInt, 
    var `failures`: kotlin.UInt
) {
    companion object
}
