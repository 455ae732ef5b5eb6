/*
 * Declares an awaitable next that returns an optional snapshot, and a synchronous cancel, both
 * implemented by AttachmentTransferSubscription.
 */
package dev.ipf.marmotkit

interface AttachmentTransferSubscriptionInterface {
    suspend fun `next`(): AttachmentTransferSnapshotFfi?

    fun `cancel`()

    companion object
}
