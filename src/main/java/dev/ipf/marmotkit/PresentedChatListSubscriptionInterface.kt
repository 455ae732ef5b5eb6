/*
 * Declares what a PresentedChatListSubscription offers.
 */
package dev.ipf.marmotkit

/**
 * Subscription to the presented chat list.
 */
interface PresentedChatListSubscriptionInterface {
    suspend fun `next`(): PresentedChatListUpdateFfi?

    fun `snapshot`(): PresentedChatListSnapshotFfi

    companion object
}
