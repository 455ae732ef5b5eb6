/*
 * Stores the disappearing message duration as unsigned 64-bit seconds.
 */
package dev.ipf.marmotkit

// Options for a 1:1 conversation.
data class DirectConversationOptionsFfi(
    var `disappearingMessageSecs`: kotlin.ULong,
) {
    companion object
}
