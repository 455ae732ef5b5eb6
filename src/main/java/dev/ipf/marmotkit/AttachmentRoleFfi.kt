/*
 * Tells shared attachments apart from inline emoji attachments by role.
 */
package dev.ipf.marmotkit

// Role of an attachment.
enum class AttachmentRoleFfi {
    /** Shared attachment. */
    SHARED,
    /** Inline emoji. */
    INLINE_EMOJI,
    ;

    companion object
}
