/*
 * Sealed type for a list's kind: bullet lists keep their marker string, while ordered lists keep a
 * start number and a delimiter.
 */
package dev.ipf.marmotkit

/** FFI-safe markdown list kind. */
public sealed class MarkdownListKindFfi {
    public data class Bullet(
        public val marker: String
    ) : MarkdownListKindFfi() {
        public companion object
    }

    /**
     * Start is an unsigned integer, so an ordered list never begins below zero.
     */
    public data class Ordered(
        public val start: kotlin.UInt,
        public val delimiter: String
    ) : MarkdownListKindFfi() {
        public companion object
    }

    public companion object
}
