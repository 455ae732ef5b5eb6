/*
 * Models the outcome of reading an attachment page: either a page or one of three objects that
 * carry no data.
 */
package dev.ipf.marmotkit

// Result of reading one attachment page.
sealed class AttachmentPageReadFfi: Disposable {
    
    data class Page(
        val `page`: AttachmentPageFfi, 
    ) : AttachmentPageReadFfi() {
        

        companion object
    }
    
    // The supplied cursor does not match.
    object CursorMismatch : AttachmentPageReadFfi()
    
    // Reading has to start over.
    object RestartRequired : AttachmentPageReadFfi()
    
    // The requested limit was invalid.
    object InvalidLimit : AttachmentPageReadFfi()
    

    override fun destroy() {
        /**
         * The when covers every sealed subclass, so a new subclass needs a branch here; only Page
         * releases anything.
         */
        when(this) {
            is Page -> Disposable.destroy(
                this.`page`
            )
            is RestartRequired -> Unit
            is CursorMismatch -> Unit
            is InvalidLimit -> Unit
        }
    }

    companion object
}
