/*
 * As a data class, equality compares the pack and the skipped-id list structurally.
 */
package dev.ipf.marmotkit

/**
 * Result of a sticker import: the resulting pack and the ids of the
 * Signal stickers that were skipped.
 */
data class StickerImportResultFfi(
    var `pack`: StickerPackFfi,
    var `skippedSignalStickerIds`: List<`kotlin`.`UInt`>,
) {
    companion object
}
