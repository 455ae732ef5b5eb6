/*
 * Carries a snapshot of one installed emoji set. As a data class, it compares, hashes and copies
 * by all six fields, and its unsigned counts and times cannot go negative.
 */
package dev.ipf.marmotkit

/**
 * Status snapshot for one locally-installed emoji set.
 *
 * @property eventIdHex Event id, hex-encoded.
 * @property createdAt Creation time of the set.
 * @property installedAt Local install time.
 * @property emojiCount Number of emojis in the set.
 * @property byteLen Stored byte length.
 * @property updateAvailable True when an update for the set is available.
 */
data class InstalledEmojiSetStateFfi (
    var eventIdHex: kotlin.String,
    var createdAt: kotlin.ULong,
    var installedAt: kotlin.ULong,
    var emojiCount: kotlin.UInt,
    var byteLen: kotlin.ULong,
    var updateAvailable: kotlin.Boolean
) {
    companion object
}
