/*
 * Mutable value tying a warning kind and severity to its affected relays and offered repair
 * actions.
 */
package dev.ipf.marmotkit

/**
 * One account-level relay exception with the repair actions available for it.
 */
data class AccountRelayWarningFfi(
    var kind: RelayWarningKindFfi,
    var severity: RelayWarningSeverityFfi,
    var relays: List<String>,
    var actions: List<RelayRepairActionFfi>,
) {
    companion object
}
