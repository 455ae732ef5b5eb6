/*
 * Holds one chat-list row together with its preview, actions, presentation, an optional draft
 * version and an optional avatar asset.
 */
package dev.ipf.marmotkit

data class PresentedChatRowFfi (
    var `draftVersion`: ChatListDraftVersionFfi?, 
    var `preview`: SelectedChatPreviewFfi, 
    var `actions`: ChatListRowActionsFfi, 
    var `row`: ChatListRowFfi, 
    var `presentation`: ConversationPresentationFfi, 
    var `avatarAsset`: AvatarAssetFfi?
) : Disposable {
    override fun destroy() {
        // Hands all six fields, the nullable ones included, to a single Disposable.destroy call.
        Disposable.destroy(
            `draftVersion`, 
            `preview`, 
            `actions`, 
            `row`, 
            `presentation`, 
            `avatarAsset`
        )
    }
    
    
    companion object
}
