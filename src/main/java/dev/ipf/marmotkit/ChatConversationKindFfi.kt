/*
 * Classifies a conversation as direct or group, with UNKNOWN as a third value.
 */
package dev.ipf.marmotkit

enum class ChatConversationKindFfi {
    UNKNOWN,
    DIRECT,
    GROUP;
    companion object
}
