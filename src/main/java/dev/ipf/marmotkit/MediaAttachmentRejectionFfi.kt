/*
 * Pairs a checkable kind with free-form detail, so callers branch on kind rather than on detail
 * text.
 */
package dev.ipf.marmotkit

/**
 * A typed rejection record for invalid inputs.
 */
data class MediaAttachmentRejectionFfi (
    var `kind`: MediaAttachmentRejectionKindFfi, 
    /** Human-readable detail for diagnostics; not intended for stable parsing. */
    var `detail`: kotlin.String, 
) {
    

    companion object
}
