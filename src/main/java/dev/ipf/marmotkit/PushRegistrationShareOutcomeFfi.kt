/*
 * Holds how sharing a push registration with groups went: an overall status and per-group counts.
 */
package dev.ipf.marmotkit

data class PushRegistrationShareOutcomeFfi (
    var `status`: PushRegistrationShareStatusFfi, 
    var `attemptedGroups`: kotlin.UInt, 
    var `succeededGroups`: kotlin.UInt, 
    var `failedGroups`: kotlin.UInt, 
    var `pendingGroups`: kotlin.UInt
) {
    companion object
}
