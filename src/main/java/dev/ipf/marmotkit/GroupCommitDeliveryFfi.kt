/*
 * Mutable value record tracking the relays still owed a committed group change, with refusals kept
 * as GroupCommitRefusedRelayFfi entries; the data class gives equality and copy.
 */
package dev.ipf.marmotkit

/** A committed group change not yet confirmed on all its relays. */
data class GroupCommitDeliveryFfi(
    var groupIdHex: String,
    /** The relays still owed this change. */
    var owedRelayUrls: List<String>,
    var relayCount: UInt,
    var since: ULong,
    /** Relays that refused the change's envelope; empty by default. */
    var refusedRelays: List<GroupCommitRefusedRelayFfi> = emptyList(),
) {
    companion object
}
