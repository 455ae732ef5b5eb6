/*
 * Carries one emoji set's event metadata, its emoji and skipped entries, and its install state;
 * the title, description, image URL and install state may each be null.
 */
package dev.ipf.marmotkit

/**
 * A parsed emoji set plus its install state.
 */
data class EmojiSetFfi(
    var coordinate: String,
    var kind: UShort,
    var authorPubkeyHex: String,
    var identifier: String,
    var eventIdHex: String,
    var createdAt: ULong,
    var title: String?,
    var description: String?,
    var imageUrl: String?,
    var emoji: List<EmojiSetEmojiFfi>,
    var skipped: List<EmojiSkipFfi>,
    var skippedCount: UInt,
    var installed: InstalledEmojiSetStateFfi?,
) {
    companion object
}
