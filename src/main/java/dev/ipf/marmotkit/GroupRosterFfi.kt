/*
 * Record GroupRosterFfi as the native side sends it; the fields are in wire order.
 */
package dev.ipf.marmotkit

data class GroupRosterFfi(
    var groupIdHex: String,
    var members: List<GroupMemberDetailsFfi>,
    var epoch: ULong,
    var rosterRevision: ULong,
    var selfMembership: SelfMembershipFfi,
    var memberCount: UInt,
    var lifecycleState: GroupLifecycleStateFfi,
) {
    companion object
}
