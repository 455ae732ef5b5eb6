/*
 * Record EmojiSkipFfi as the native side sends it; the fields are in wire order.
 */
package dev.ipf.marmotkit

data class EmojiSkipFfi(
    var position: UInt?,
    var shortcode: String?,
    var reason: EmojiSkipReasonFfi,
) {
    companion object
}
