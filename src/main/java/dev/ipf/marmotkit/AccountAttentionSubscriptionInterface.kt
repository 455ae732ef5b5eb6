/*
 * Declares what a AccountAttentionSubscription offers.
 */
package dev.ipf.marmotkit

/**
 * Subscription to the unread and attention totals of every account.
 */
interface AccountAttentionSubscriptionInterface {
    suspend fun `next`(): AccountAttentionSnapshotFfi?

    fun `snapshot`(): AccountAttentionSnapshotFfi

    companion object
}
