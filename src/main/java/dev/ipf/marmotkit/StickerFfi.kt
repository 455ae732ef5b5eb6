/*
 * Holds one sticker by value; only width, height, alt and emoji may be null.
 */
package dev.ipf.marmotkit

/**
 * One sticker as exposed across FFI.
 */
data class StickerFfi(
    var packCoordinate: `kotlin`.`String`,
    var shortcode: `kotlin`.`String`,
    var `url`: `kotlin`.`String`,
    var plaintextSha256: `kotlin`.`String`,
    var mime: `kotlin`.`String`,
    var `width`: `kotlin`.`UInt`?,
    var `height`: `kotlin`.`UInt`?,
    var `alt`: `kotlin`.`String`?,
    var `emoji`: `kotlin`.`String`?,
) {
    /**
     * Empty companion, so companion extensions can be declared on this type.
     */
    companion object
}
