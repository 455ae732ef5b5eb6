/*
 * Groups ConversationReactionFfi items with totalCount, totalKinds and omittedKinds, all unsigned
 * longs.
 */
package dev.ipf.marmotkit

data class ConversationReactionsFfi (
    var `totalCount`: kotlin.ULong, 
    var `totalKinds`: kotlin.ULong, 
    var `items`: List<ConversationReactionFfi>, 
    var `omittedKinds`: kotlin.ULong
) {
    companion object
}
