/*
 * The emoji skip reason values. Only the one-based position travels on the wire; the entry names are
 * read from the type's name and uses.
 */
package dev.ipf.marmotkit

enum class EmojiSkipReasonFfi {
    INVALID_SHORTCODE,
    DOWNLOAD_FAILED,
    UNSUPPORTED_MEDIA,
    TOO_LARGE;

    companion object
}
