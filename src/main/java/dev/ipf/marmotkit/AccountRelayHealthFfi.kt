/*
 * Gathers the account's relay health into one mutable value; highestSeverity is a stored field,
 * not derived from warnings within this class.
 */
package dev.ipf.marmotkit

/**
 * Account-wide relay health and repair actions.
 */
data class AccountRelayHealthFfi(
    /**
     * Inbox-list presence/validity.
     */
    var inboxList: RelayListPresenceFfi,
    /**
     * Per-relay status rows.
     */
    var rows: List<RelayHealthRowFfi>,
    /**
     * Active warning rollup.
     */
    var warnings: List<AccountRelayWarningFfi>,
    /**
     * Highest severity across warnings, or `null` when none.
     */
    var highestSeverity: RelayWarningSeverityFfi?,
    /**
     * Whether the account falls back to the default relays.
     */
    var fallsBackToDefaults: Boolean,
) {
    /**
     * Empty companion, usable only as a receiver for extensions.
     */
    companion object
}
