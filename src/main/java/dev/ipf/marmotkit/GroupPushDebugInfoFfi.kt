/*
 * Bundles debug data on a group's push tokens: counts, an optional last list update time in
 * milliseconds, the local registration and per-token entries.
 */
package dev.ipf.marmotkit

data class GroupPushDebugInfoFfi(
    var totalTokenCount: kotlin.UInt,
    var activeTokenCount: kotlin.UInt,
    var staleTokenCount: kotlin.UInt,
    var missingRelayHintCount: kotlin.UInt,
    var lastTokenListUpdatedAtMs: kotlin.Long?,
    var localRegistration: LocalPushRegistrationDebugFfi,
    var tokens: List<GroupPushTokenDebugEntryFfi>,
) {
    companion object
}
