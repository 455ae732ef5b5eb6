/*
 * Declares the operations on a live conversation window: suspending calls that move to a message,
 * page, return to the latest messages, set the visible anchor, advance with next or cancel, plus a
 * non-suspending snapshot read.
 */
package dev.ipf.marmotkit

interface ConversationWindowSubscriptionInterface {
    suspend fun `cancel`()
    
    /**
     * The navigation calls take the revision the caller last saw and a timeout in milliseconds.
     */
    suspend fun `jumpToMessage`(`revision`: ConversationWindowRevisionFfi, `messageIdHex`: kotlin.String, `timeoutMs`: kotlin.UInt): ConversationWindowSnapshotFfi
    
    suspend fun `next`(): ConversationWindowSnapshotFfi?
    
    suspend fun `page`(`revision`: ConversationWindowRevisionFfi, `direction`: ConversationPageDirectionFfi, `count`: kotlin.UInt, `timeoutMs`: kotlin.UInt): ConversationWindowSnapshotFfi
    
    suspend fun `returnToLatest`(`revision`: ConversationWindowRevisionFfi, `timeoutMs`: kotlin.UInt): ConversationWindowSnapshotFfi
    
    suspend fun `setVisibleAnchor`(`revision`: ConversationWindowRevisionFfi, `messageIdHex`: kotlin.String, `timeoutMs`: kotlin.UInt): ConversationWindowSnapshotFfi
    
    fun `snapshot`(): ConversationWindowSnapshotFfi?
    
    companion object
}
