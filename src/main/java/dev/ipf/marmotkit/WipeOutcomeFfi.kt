/*
 * Holds the tallies from a wipe: groups left, groups handed to siblings, key packages deleted,
 * per-item failures and the local cleanup report.
 */
package dev.ipf.marmotkit

data class WipeOutcomeFfi(
    var `groupsLeft`: kotlin.UInt,
    var `groupLeaveFailures`: List<GroupLeaveFailureFfi>,
    var `keyPackagesDeleted`: kotlin.UInt,
    var `keyPackageFailures`: List<RelayFailureFfi>,
    var `localCleanup`: LocalCleanupReportFfi,
    var `groupsLeftToSiblings`: kotlin.UInt,
    var `siblingsNotReached`: kotlin.Boolean,
) {
    companion object
}
