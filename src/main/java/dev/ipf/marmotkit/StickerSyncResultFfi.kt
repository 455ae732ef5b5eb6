/*
 * Plain record of four unsigned counts reported by one sticker sync run.
 */
package dev.ipf.marmotkit

public data class StickerSyncResultFfi (
    var `discovered`: kotlin.UInt,
    var `updated`: kotlin.UInt,
    var `installed`: kotlin.UInt,
    var `pendingOperations`: kotlin.UInt
) {
    companion object
}
