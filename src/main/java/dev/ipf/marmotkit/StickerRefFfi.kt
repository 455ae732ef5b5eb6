/*
 * Identifies one sticker by pack coordinate, shortcode and plaintext hash, without its URL or
 * metadata.
 */
package dev.ipf.marmotkit

/**
 * A `(pack, shortcode, plaintext_sha256)` reference to one sticker.
 */
data class StickerRefFfi(
    var `packCoordinate`: `kotlin`.`String`,
    var `shortcode`: `kotlin`.`String`,
    var `plaintextSha256`: `kotlin`.`String`,
) {
    companion object
}
