/*
 * The variants of AccountAttachmentPageReadFfi as the native side sends them; the tag is the one-based variant position.
 */
package dev.ipf.marmotkit

sealed class AccountAttachmentPageReadFfi {
    data class Page(val page: AccountAttachmentPageFfi) : AccountAttachmentPageReadFfi() {
        companion object
    }

    object RestartRequired : AccountAttachmentPageReadFfi()

    object CursorMismatch : AccountAttachmentPageReadFfi()

    object InvalidQuery : AccountAttachmentPageReadFfi()

    object InvalidLimit : AccountAttachmentPageReadFfi()

    companion object
}
