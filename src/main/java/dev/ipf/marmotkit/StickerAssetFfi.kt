/*
 * Pairs a sticker with its raw bytes; the generated equality compares the byte array by reference.
 */
package dev.ipf.marmotkit

data class StickerAssetFfi(
    var `sticker`: StickerFfi, 
    var `bytes`: kotlin.ByteArray, 
) {
    
    companion object
}
