/*
 * Carries an emoji set asset's identifying strings, pixel dimensions, frame count, digest string
 * and raw bytes.
 */
package dev.ipf.marmotkit

/**
 * Emoji set asset with its metadata and raw bytes.
 */
data class EmojiSetAssetFfi (
    var `setCoordinate`: kotlin.String, 
    var `shortcode`: kotlin.String, 
    var `mime`: kotlin.String, 
    var `width`: kotlin.UInt, 
    var `height`: kotlin.UInt, 
    var `frames`: kotlin.UInt, 
    var `sha256`: kotlin.String, 
    var `bytes`: kotlin.ByteArray
) {
    /**
     * A data class would print the ByteArray by its identity, so contentToString is used to list
     * the actual byte values.
     */
    override fun toString(): String {
        return "EmojiSetAssetFfi(" +
            "setCoordinate=${ `setCoordinate` }, " +
            "shortcode=${ `shortcode` }, " +
            "mime=${ `mime` }, " +
            "width=${ `width` }, " +
            "height=${ `height` }, " +
            "frames=${ `frames` }, " +
            "sha256=${ `sha256` }, " +
            "bytes=${ `bytes`.contentToString() }" +
        ")"
    }
    companion object
}
