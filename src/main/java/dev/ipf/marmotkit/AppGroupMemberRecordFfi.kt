/*
 * Mutable data record for one group member, where deviceCount defaults to 1u when a caller leaves
 * it out.
 */
package dev.ipf.marmotkit

data class AppGroupMemberRecordFfi(
    var memberIdHex: String,
    var account: String?,
    var local: Boolean,
    var deviceCount: UInt = 1u
) {
    companion object
}
