/*
 * Holds one paged window of presented chat rows for a view, tagged with a subscription generation
 * and a sequence number, with flags for further rows before or after it and the anchor outcome.
 */
package dev.ipf.marmotkit

/**
 * One chat-list window.
 */
data class ChatListWindowSnapshotFfi (
    var subscriptionGeneration: kotlin.String, 
    var sequence: kotlin.ULong, 
    var `view`: ChatListViewFfi, 
    var `rows`: List<PresentedChatRowFfi>, 
    var `hasMoreBefore`: kotlin.Boolean, 
    var `hasMoreAfter`: kotlin.Boolean, 
    var `anchor`: ChatListAnchorOutcomeFfi
) : Disposable {
    
    /**
     * Passes every field to Disposable.destroy in declaration order, including the primitive
     * fields.
     */
    override fun destroy() {
        Disposable.destroy(
            `subscriptionGeneration`, 
            `sequence`, 
            `view`, 
            `rows`, 
            `hasMoreBefore`, 
            `hasMoreAfter`, 
            `anchor`, 
            )
    }
    
    companion object
}
