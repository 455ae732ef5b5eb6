/*
 * Record KeyPackageMaintenanceStatusFfi as the native side sends it; the fields are in wire order.
 */
package dev.ipf.marmotkit

data class KeyPackageMaintenanceStatusFfi(
    var stableSlotId: String,
    var phase: MaintenancePhaseFfi,
    var currentKeyPackageRefHex: String?,
    var currentNotBefore: ULong?,
    var currentNotAfter: ULong?,
    var authoredEventIdHex: String?,
    var authoredEventCreatedAt: ULong?,
    var acceptedFanoutTargets: UInt,
    var unattemptedFanoutTargets: UInt,
    var failedFanoutTargets: UInt,
    var policyProhibitedFanoutTargets: UInt,
    var refreshAt: ULong?,
    var lastConsumedKeyPackageRefHex: String?,
    var retainedPrivateMaterialCount: UInt,
    var pendingEventIdHex: String?,
    var pendingAttemptCount: UInt,
    var pendingLastFailureCode: String?,
) {
    companion object
}
