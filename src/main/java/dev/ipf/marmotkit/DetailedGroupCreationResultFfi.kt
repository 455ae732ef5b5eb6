/*
 * Pairs a nullable created group with a list of member resolution outcomes.
 */
package dev.ipf.marmotkit

data class DetailedGroupCreationResultFfi (
    var `created`: CreatedGroupFfi?, 
    var `memberOutcomes`: List<MemberResolutionOutcomeFfi>
    ) {
    
    companion object
}
