/*
 * Holds one page of attachment entries with its history version and the cursor for the next
 * request.
 */
package dev.ipf.marmotkit

// Page of attachment entries.
data class AttachmentPageFfi (
    // Entries returned for this request.
    var `entries`: List<AttachmentEntryFfi>, 
    // Attachment history version of this page.
    var `version`: AttachmentHistoryVersion, 
    // Cursor for the next page, or null when there is none.
    var `nextCursor`: AttachmentHistoryCursor?, 
    // Whether another page can be requested.
    var `hasMore`: kotlin.Boolean
) : Disposable {
    override fun destroy() {
        // Hands every field, including the nullable cursor and the Boolean, to Disposable.destroy
        // in one call.
        Disposable.destroy(
            this.`entries`,
            this.`version`,
            this.`nextCursor`,
            this.`hasMore`
        )
    }

    companion object
}
