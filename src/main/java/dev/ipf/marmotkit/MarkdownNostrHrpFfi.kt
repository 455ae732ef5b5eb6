/*
 * Enumerates the bech32 prefixes that MarkdownNostrEntityFfi can hold as its hrp.
 */
package dev.ipf.marmotkit

/** Nostr bech32 prefixes. */
public enum class MarkdownNostrHrpFfi {
    NPUB,
    NOTE,
    NEVENT,
    NPROFILE,
    NADDR,
    NRELAY;
    public companion object
}
