/*
 * Holds one emoji reaction: who sent it, which message it targets, and when.
 */
package dev.ipf.marmotkit

data class TimelineUserReactionFfi (
    var `reactionMessageIdHex`: kotlin.String, 
    var `targetMessageIdHex`: kotlin.String, 
    var `sender`: kotlin.String, 
    var `emoji`: kotlin.String, 
    var `reactedAt`: kotlin.ULong
) {
    companion object
}
