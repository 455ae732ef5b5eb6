/*
 * Holds one state of a conversation window: its revision, header, loaded messages and identities,
 * read state, selected draft, anchor outcome, a pending-confirmation flag, and whether more
 * messages exist before or after the loaded range. Because it is Disposable, its owner releases it
 * through destroy.
 */
package dev.ipf.marmotkit

data class ConversationWindowSnapshotFfi (
    var `revision`: ConversationWindowRevisionFfi, 
    var `header`: ConversationHeaderFfi, 
    var `messages`: List<ConversationMessageFfi>, 
    var `identities`: List<ConversationIdentityFfi>, 
    var `readState`: ConversationOpenReadStateFfi, 
    var `draft`: SelectedMessageDraftFfi, 
    var `pendingConfirmation`: kotlin.Boolean, 
    var `anchor`: ConversationAnchorOutcomeFfi, 
    var `hasMoreBefore`: kotlin.Boolean, 
    var `hasMoreAfter`: kotlin.Boolean
    
    ) : Disposable {
    /**
     * Every field, the plain booleans included, goes to Disposable.destroy in declaration order.
     */
    override fun destroy() {
        Disposable.destroy(
            this.`revision`, 
            this.`header`, 
            this.`messages`, 
            this.`identities`, 
            this.`readState`, 
            this.`draft`, 
            this.`pendingConfirmation`, 
            this.`anchor`, 
            this.`hasMoreBefore`, 
            this.`hasMoreAfter`)
    }
    
    companion object
}
