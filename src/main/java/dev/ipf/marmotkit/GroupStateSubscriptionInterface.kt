/*
 * Declares what a GroupStateSubscription offers.
 */
package dev.ipf.marmotkit

/**
 * Subscription to the state of one group.
 */
interface GroupStateSubscriptionInterface {
    suspend fun `next`(): GroupConversationSnapshotFfi?

    fun `snapshot`(): GroupConversationSnapshotFfi

    companion object
}
