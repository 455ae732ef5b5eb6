/*
 * One member's entry in an invite plan, with a position, account, admin flag, tree mode and
 * status; every field is a var, so status and updatedAtMs can be changed in place.
 */
package dev.ipf.marmotkit

data class AppInvitePlanMemberFfi(
    var `position`: kotlin.UInt,
    var `accountIdHex`: kotlin.String,
    var `initialAdmin`: kotlin.Boolean,
    var `treeMode`: AppInviteTreeModeFfi,
    var `status`: AppInvitePlanMemberStatusFfi,
    var `updatedAtMs`: kotlin.ULong,
) {
    companion object
}
