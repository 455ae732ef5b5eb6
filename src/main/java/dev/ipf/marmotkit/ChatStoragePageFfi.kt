/*
 * Pairs one page of chat attachment usage with the cursor for the next page, and disposes both
 * together.
 */
package dev.ipf.marmotkit

data class ChatStoragePageFfi(
    var `chats`: List<ChatAttachmentUsageFfi>, 
    var `nextCursor`: ChatStorageCursor?
) : Disposable {
    override fun destroy() {
        Disposable.destroy(
            this.`chats`, 
            this.`nextCursor`
        )
    }
    companion object
}
