/*
 * Lists five rejection reasons, from input that cannot be parsed at all down to one absent,
 * repeated or invalid field.
 */
package dev.ipf.marmotkit

/**
 * The reason an attachment reference was rejected.
 */
enum class MediaAttachmentRejectionKindFfi {
    /** The input is not structurally parseable. */
    INVALID_STRUCTURE,
    /** The input uses an unsupported format. */
    UNSUPPORTED_FORMAT,
    /** A required field is absent. */
    MISSING_FIELD,
    /** A field appears more than once. */
    DUPLICATE_FIELD,
    /** A field is present but invalid. */
    MALFORMED_FIELD;

    /**
     * Empty companion that gives extensions a receiver.
     */
    companion object
}
