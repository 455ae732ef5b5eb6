/*
 * Record EmojiSetSyncResultFfi as the native side sends it; the fields are in wire order.
 */
package dev.ipf.marmotkit

data class EmojiSetSyncResultFfi(
    var discovered: UInt,
    var updated: UInt,
    var complete: Boolean,
) {
    companion object
}
