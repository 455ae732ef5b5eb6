/*
 * Models a chat preview as one of four cases: only Draft carries data, and the other three are
 * singletons compared by identity.
 */
package dev.ipf.marmotkit

sealed class SelectedChatPreviewFfi {
    
    data class Draft(
        val draft: ChatListDraftPreviewFfi
        ) : SelectedChatPreviewFfi() {
        companion object
    }
    
    object Empty : SelectedChatPreviewFfi()
    
    object Invitation : SelectedChatPreviewFfi()
    
    object Message : SelectedChatPreviewFfi()
    
    companion object
}
