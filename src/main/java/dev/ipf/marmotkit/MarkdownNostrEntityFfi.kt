/*
 * Pairs a Nostr entity's prefix with its full bech32 text for hosts.
 */
package dev.ipf.marmotkit

/** Raw Nostr bech32 entity reference. */
public data class MarkdownNostrEntityFfi(
    public var hrp: MarkdownNostrHrpFfi,
    public var bech32: String,
) {
    public companion object
}
