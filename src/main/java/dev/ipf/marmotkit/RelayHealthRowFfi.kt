/*
 * Holds one relay's health row; fault and check time are nullable.
 */
package dev.ipf.marmotkit

data class RelayHealthRowFfi(
    var url: String,
    var roles: List<RelayRoleFfi>,
    var state: RelayHealthStateFfi,
    var fault: RelayHealthFaultFfi?,
    var liveness: dev.ipf.marmotkit.RelayStatusFfi,
    var checkedAtUnix: ULong?,
    var checking: Boolean,
) {
    companion object
}
