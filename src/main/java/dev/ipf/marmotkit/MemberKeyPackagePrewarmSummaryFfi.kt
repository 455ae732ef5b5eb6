/*
 * Groups four unsigned 64-bit member counts; nothing here enforces how they relate.
 */
package dev.ipf.marmotkit

data class MemberKeyPackagePrewarmSummaryFfi (
    var `requestedMembers`: ULong, 
    var `uniqueMembers`: ULong, 
    var `reusedMembers`: ULong, 
    var `networkResolvedMembers`: ULong
) {
    companion object
}
