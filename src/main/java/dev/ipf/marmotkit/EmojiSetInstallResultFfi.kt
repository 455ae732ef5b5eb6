/*
 * Record EmojiSetInstallResultFfi as the native side sends it; the fields are in wire order.
 */
package dev.ipf.marmotkit

data class EmojiSetInstallResultFfi(
    var set: EmojiSetFfi,
    var installedCount: UInt,
    var skipped: List<EmojiSkipFfi>,
) {
    companion object
}
