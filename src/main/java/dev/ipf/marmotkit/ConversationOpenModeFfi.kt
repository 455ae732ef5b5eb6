/*
 * Enumerates the three modes for opening a conversation.
 */
package dev.ipf.marmotkit

enum class ConversationOpenModeFfi {
    
    AUTOMATIC,
    LATEST,
    MESSAGE;
    companion object
}
