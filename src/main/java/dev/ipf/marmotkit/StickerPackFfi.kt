/*
 * Describes a sticker pack with its identity strings, an unsigned 64-bit createdAt, optional
 * description, cover and license, its sticker list and an installed flag.
 */
package dev.ipf.marmotkit

/**
 * A sticker pack as exposed across FFI.
 */
data class StickerPackFfi(
    var `coordinate`: `kotlin`.`String`,
    var `authorPubkeyHex`: `kotlin`.`String`,
    var `identifier`: `kotlin`.`String`,
    var `eventIdHex`: `kotlin`.`String`,
    var `createdAt`: `kotlin`.`ULong`,
    var `title`: `kotlin`.`String`,
    var `description`: `kotlin`.`String`?,
    var `cover`: StickerFfi?,
    var `stickers`: List<StickerFfi>,
    var `license`: `kotlin`.`String`?,
    var `installed`: `kotlin`.`Boolean`,
) {
    companion object
}
