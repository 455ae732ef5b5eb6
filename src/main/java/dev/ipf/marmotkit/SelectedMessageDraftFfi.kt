/*
 * Pairs a draft revision with an optional draft; destroy hands both to Disposable.destroy,
 * including a null draft.
 */
package dev.ipf.marmotkit

data class SelectedMessageDraftFfi(
    var `revision`: MessageDraftRevisionFfi, 
    var `draft`: SelectedMessageDraftContentFfi?, 
) : Disposable {
    override fun destroy() {
        Disposable.destroy(
            this.`revision`, 
            this.`draft`, 
        )
    }
    
    companion object
}
