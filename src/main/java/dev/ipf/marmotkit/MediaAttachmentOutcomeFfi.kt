/*
 * Represents the result for one attachment as a closed choice: the attachment's index plus either
 * a usable reference or a rejection record, so a `when` over it needs no else branch.
 */
package dev.ipf.marmotkit

/**
 * The outcome of resolving one attachment reference.
 */
sealed class MediaAttachmentOutcomeFfi {
    /** An accepted, ready-to-download attachment reference. */
    data class Accepted(
        val attachmentIndex: kotlin.UInt,
        val reference: MediaAttachmentReferenceFfi,
    ) : MediaAttachmentOutcomeFfi() {
        companion object
    }
    /** A rejected reference with its rejection record. */
    data class Rejected(
        val attachmentIndex: kotlin.UInt,
        val rejection: MediaAttachmentRejectionFfi,
    ) : MediaAttachmentOutcomeFfi() {
        companion object
    }
    

    /**
     * Empty companion; it gives extensions a Companion receiver.
     */
    companion object
}
