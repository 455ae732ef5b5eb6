/*
 * Data class for one emoji's reaction: its count, reactors, whether the viewer reacted, and an
 * optional reactionMessageIdHex.
 */
package dev.ipf.marmotkit

data class ConversationReactionFfi (
    var `emoji`: kotlin.String, 
    var `count`: kotlin.ULong, 
    var `reactors`: List<kotlin.String>, 
    var `viewerReacted`: kotlin.Boolean, 
    var `reactionMessageIdHex`: kotlin.String?
) {
    companion object
}
