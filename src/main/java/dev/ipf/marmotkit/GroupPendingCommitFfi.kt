/*
 * Holds one pending group commit: hex identifiers, optional queued intent and first attempt time,
 * a sending-or-stuck state, and relay lists.
 */
package dev.ipf.marmotkit

data class GroupPendingCommitFfi(
    var groupIdHex: String,
    var commitIdHex: String,
    var queuedIntentIdHex: String?,
    var intentKind: String?,
    var firstAttemptAt: kotlin.ULong?,
    var state: GroupPendingCommitStateFfi,
    var unconfirmedRelayUrls: List<String>,
    var owedRelayUrls: List<String>,
    var refusedRelays: List<GroupCommitRefusedRelayFfi>,
    var relayCount: kotlin.UInt,
) {
    companion object
}
