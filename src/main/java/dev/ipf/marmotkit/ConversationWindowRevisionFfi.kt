/*
 * Pairs a generation string with an unsigned sequence; as a data class, equal values compare
 * equal.
 */
package dev.ipf.marmotkit

data class ConversationWindowRevisionFfi (
    var `generation`: kotlin.String, 
    var `sequence`: kotlin.ULong
) {
    companion object
}
