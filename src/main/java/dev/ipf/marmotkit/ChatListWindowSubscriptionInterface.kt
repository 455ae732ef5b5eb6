/*
 * Declares the chat-list window operations that ChatListWindowSubscription implements: four
 * suspend calls that may throw MarmotKitException, and a blocking snapshot read.
 */
package dev.ipf.marmotkit

interface ChatListWindowSubscriptionInterface {
    
    /**
     * Of the suspend calls, only next may return null.
     */
    @Throws(MarmotKitException::class)
    suspend fun `next`(): ChatListWindowSnapshotFfi?
    
    @Throws(MarmotKitException::class)
    suspend fun `page`(`sequence`: kotlin.ULong, `direction`: ChatListPageDirectionFfi, `count`: kotlin.UInt): ChatListWindowSnapshotFfi
    
    @Throws(MarmotKitException::class)
    suspend fun `returnToTop`(`sequence`: kotlin.ULong): ChatListWindowSnapshotFfi
    
    @Throws(MarmotKitException::class)
    suspend fun `setVisibleAnchor`(`sequence`: kotlin.ULong, `groupIdHex`: kotlin.String): ChatListWindowSnapshotFfi
    
    fun `snapshot`(): ChatListWindowSnapshotFfi?
    
    companion object
}
