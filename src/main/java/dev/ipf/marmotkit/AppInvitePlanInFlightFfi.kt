/*
 * Describes the batch an invite plan is currently processing: its sequence number, stage, tree
 * mode, optional commit id, members and initial admins.
 */
package dev.ipf.marmotkit

data class AppInvitePlanInFlightFfi (
    var `batchSeq`: kotlin.ULong, 
    var `state`: dev.ipf.marmotkit.AppInvitePlanInFlightStateFfi, 
    var `treeMode`: dev.ipf.marmotkit.AppInviteTreeModeFfi, 
    var `commitIdHex`: kotlin.String?, 
    var `members`: List<kotlin.String>, 
    var `initialAdmins`: List<kotlin.String>
) {
    
    companion object
}
