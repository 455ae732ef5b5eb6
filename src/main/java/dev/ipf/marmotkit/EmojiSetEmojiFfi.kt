/*
 * Pairs one emoji shortcode with its image URL as a mutable value.
 */
package dev.ipf.marmotkit

/**
 * One emoji entry from a parsed emoji set — shortcode + image URL.
 */
data class EmojiSetEmojiFfi(
    var shortcode: String,
    var url: String,
) {
    companion object
}
