/*
 * Record EmojiSetInstallProgressFfi as the native side sends it; the fields are in wire order.
 */
package dev.ipf.marmotkit

data class EmojiSetInstallProgressFfi(
    var completedEmoji: UInt,
    var totalEmoji: UInt,
    var transferredBytes: ULong,
) {
    companion object
}
