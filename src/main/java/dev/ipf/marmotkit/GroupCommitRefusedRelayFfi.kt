/*
 * Pairs one refusing relay URL with its cause and optional size class, forming entries of
 * GroupCommitDeliveryFfi.refusedRelays.
 */
package dev.ipf.marmotkit

/** One relay that refused a group change's envelope. */
data class GroupCommitRefusedRelayFfi(
    var relayUrl: String,
    var cause: GroupCommitRefusalCauseFfi,
    /** The relay's size class, if known. */
    var sizeClass: EventSizeClassFfi?,
) {
    companion object
}
