/*
 * Captures the account's relay lists as one mutable value: coverage flags, default and bootstrap
 * relay inputs, and the NIP-65 and inbox read models, both typed as RelayListFfi.
 */
package dev.ipf.marmotkit

/**
 * Snapshot of the account's relay lists.
 *
 * `missing` / `complete` describe relay-list coverage.
 */
data class AccountRelayListsFfi(
    /**
     * Whether the account's relay lists are complete.
     */
    var complete: Boolean,
    /**
     * Each relay-list kind with no durable observation for this account.
     */
    var missing: List<MissingRelayListKindFfi>,
    /**
     * The default relay set, regardless of missing state.
     */
    var defaultRelays: List<String>,
    /**
     * Bootstrap relay inputs.
     */
    var bootstrapRelays: List<String>,
    /**
     * Compact NIP-65 (kind 10002) read/write read model.
     */
    var nip65: RelayListFfi,
    /**
     * Compact inbox-list (kind 10050) read model.
     */
    var inbox: RelayListFfi,
) {
    /**
     * Empty companion object with no members of its own.
     */
    companion object
}
