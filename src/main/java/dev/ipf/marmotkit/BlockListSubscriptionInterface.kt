/*
 * Defines the subscription contract: await the next block-list snapshot or read the current one.
 * Either result may be null.
 */
package dev.ipf.marmotkit

public interface BlockListSubscriptionInterface {
    suspend fun `next`(): BlockListSnapshotFfi?
    
    fun `snapshot`(): BlockListSnapshotFfi?
    
    companion object
}
