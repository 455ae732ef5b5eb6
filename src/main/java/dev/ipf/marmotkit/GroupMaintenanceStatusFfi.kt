/*
 * Plain data holder whose fields are all mutable vars, so equality and hash change if a field is
 * reassigned; nullable timestamps may be absent.
 */
package dev.ipf.marmotkit

import unnamed.TimeStamp

/**
 * Maintenance status snapshot for one group: rotation timestamps,
 * obligations, evolutions, fanouts and pause state.
 */
data class GroupMaintenanceStatusFfi(
    var groupIdHex: String,
    var enrolledAt: TimeStamp?,
    var periodicEnrolled: Boolean,
    var lastOwnLeafRotationAt: TimeStamp?,
    var nextPeriodicRotationAt: TimeStamp?,
    var obligations: List<MaintenanceObligationFfi>,
    var evolutions: List<GroupEvolutionStatusFfi>,
    var fanouts: List<TransportFanoutStatusFfi>,
    var paused: Boolean,
) {
    /**
     * The empty companion object lets extension functions be called on the type name itself.
     */
    companion object
}
