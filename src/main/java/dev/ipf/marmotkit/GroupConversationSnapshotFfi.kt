/*
 * Bundles a group's details and management state into one mutable value.
 */
package dev.ipf.marmotkit

/**
 * Details and management state of a group conversation.
 */
data class GroupConversationSnapshotFfi(
    var details: GroupDetailsFfi,
    var managementState: GroupManagementStateFfi,
) {
    companion object
}
