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
    suspend fun `jumpToMessage`(`revision`: ConversationWindowRevisionFfi, `messageIdHex`: kotlin.String, `timeoutMs`: kotlin.UInt)
    
    suspend fun `next`()
    
    suspend fun `page`(`revision`: ConversationWindowRevisionFfi, `direction`: ConversationPageDirectionFfi, `count`: kotlin.UInt, `timeoutMs`: kotlin.UInt)
    
    suspend fun `returnToLatest`(`revision`: ConversationWindowRevisionFfi, `timeoutMs`: kotlin.UInt)
    
    suspend fun `setVisibleAnchor`(`revision`: ConversationWindowRevisionFfi, `messageIdHex`: kotlin.String, `timeoutMs`: kotlin.UInt)
    
    fun `snapshot`(): ConversationWindowSnapshotFfi
    
    companion object
}
