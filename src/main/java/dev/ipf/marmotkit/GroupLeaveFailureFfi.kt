/*
 * Records which group, by hex id, could not be left and why.
 */
package dev.ipf.marmotkit

data class GroupLeaveFailureFfi(
    var groupIdHex: String,
    var reason: String,
) {
    companion object
}
