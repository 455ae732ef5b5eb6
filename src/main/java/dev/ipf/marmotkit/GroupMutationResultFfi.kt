/*
 * Bundles a send summary with the group's details and its management state after a change.
 */
package dev.ipf.marmotkit

public data class GroupMutationResultFfi(
    public var `summary`: SendSummaryFfi,
    public var `details`: GroupDetailsFfi,
    public var `managementState`: GroupManagementStateFfi,
) {
    public companion object
}
