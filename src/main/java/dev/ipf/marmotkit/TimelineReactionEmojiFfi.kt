/*
 * Record TimelineReactionEmojiFfi as the native side sends it; the fields are in wire order.
 */
package dev.ipf.marmotkit

data class TimelineReactionEmojiFfi(
    var emoji: String,
    var count: UInt,
    var senders: List<String>,
) {
    companion object
}
