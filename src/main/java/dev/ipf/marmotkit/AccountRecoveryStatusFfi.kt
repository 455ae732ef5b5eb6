/*
 * Holds a mutable snapshot of conversation catch-up; as a data class, its equality, hashing and
 * copy cover all three fields.
 */
package dev.ipf.marmotkit

/**
 * Accepted conversation-recovery state.
 *
 * This is not the same as account setup readiness. It describes whether recent
 * messages have been fetched from accepted conversations.
 */
data class AccountRecoveryStatusFfi(
    /**
     * Hex-encoded ids of the groups currently catching up.
     */
    var catchingUpGroupIdsHex: List<String>,
    /**
     * Whether accepted-conversation catch-up is running, retrying, or blocked.
     */
    var inboxCatchingUp: Boolean,
    /**
     * History-interest misses that keep the account from reporting fully complete catch-up.
     */
    var notices: List<HistoryNoticeFfi>,
) {
    /**
     * Empty companion object, so members can only be added to it as extension functions.
     */
    companion object
}
