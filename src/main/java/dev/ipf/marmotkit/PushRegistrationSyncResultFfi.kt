/*
 * Pairs a push registration with the result of sharing it with groups.
 */
package dev.ipf.marmotkit

data class PushRegistrationSyncResultFfi (
    var `registration`: PushRegistrationFfi, 
    var `share`: PushRegistrationShareOutcomeFfi
) {
    companion object
}
