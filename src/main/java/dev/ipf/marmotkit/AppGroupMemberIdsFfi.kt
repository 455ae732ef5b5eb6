/*
 * Mutable data record whose group, member and admin ids are all carried as hex strings.
 */
package dev.ipf.marmotkit

/** Member and admin ids for a group. */
data class AppGroupMemberIdsFfi(
    var groupIdHex: String,
    var memberIdsHex: List<String>,
    var adminIdsHex: List<String>
) {
    companion object
}
