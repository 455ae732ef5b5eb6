/*
 * Holds an emoji set's cover image bytes with its MIME type, dimensions, frame count and SHA-256
 * string.
 */
package dev.ipf.marmotkit

/**
 * The cover thumbnail for an emoji set.
 */
data class EmojiSetCoverFfi(
    var setCoordinate: String,
    var mime: String,
    var width: UInt,
    var height: UInt,
    var frames: UInt,
    var sha256: String,
    var bytes: ByteArray,
) {
    companion object
}
