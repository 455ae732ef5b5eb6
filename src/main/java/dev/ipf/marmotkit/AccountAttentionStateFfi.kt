/*
 * The variants of AccountAttentionStateFfi as the native side sends them; the tag is the one-based variant position.
 */
package dev.ipf.marmotkit

sealed class AccountAttentionStateFfi {
    data class Ready(val total: AccountAttentionTotalFfi) : AccountAttentionStateFfi() {
        companion object
    }

    data class Unavailable(val reason: AccountAttentionUnavailableFfi) : AccountAttentionStateFfi() {
        companion object
    }

    companion object
}
