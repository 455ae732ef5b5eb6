/*
 * Bundles a group record with its member details and MLS state.
 */
package dev.ipf.marmotkit

data class GroupDetailsFfi(
    var group: AppGroupRecordFfi,
    var members: List<GroupMemberDetailsFfi>,
    var mlsState: AppGroupMlsStateFfi,
) {
    companion object
}
