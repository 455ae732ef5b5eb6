/*
 * Holds the optional created group's hex id alongside the list of member resolution outcomes.
 */
package dev.ipf.marmotkit

/** Result of creating a group. */
data class GroupCreationResultFfi(
    /** The created group's hex id, or null. */
    var groupIdHex: String?,
    var memberOutcomes: List<MemberResolutionOutcomeFfi>,
) {
    companion object
}
