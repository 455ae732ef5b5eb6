/*
 * The variants of ChatListFilterNodeFfi as the native side sends them; the tag is the one-based variant position.
 */
package dev.ipf.marmotkit

/**
 * Describes one node of a chat list filter as one of seven data-class variants, so nodes compare
 * by value: All and Any hold lists of child numbers, Not holds a single child number, and the
 * other four are leaf tests on a ChatListConditionFfi, a list of group id strings, or a search
 * string for Text or MessageText.
 */
sealed class ChatListFilterNodeFfi {
    data class All(val children: List<UInt>) : ChatListFilterNodeFfi() {
        companion object
    }

    data class Any(val children: List<UInt>) : ChatListFilterNodeFfi() {
        companion object
    }

    data class Not(val child: UInt) : ChatListFilterNodeFfi() {
        companion object
    }

    data class Condition(val condition: ChatListConditionFfi) : ChatListFilterNodeFfi() {
        companion object
    }

    data class GroupIds(val groupIds: List<String>) : ChatListFilterNodeFfi() {
        companion object
    }

    data class Text(val text: String) : ChatListFilterNodeFfi() {
        companion object
    }

    data class MessageText(val text: String) : ChatListFilterNodeFfi() {
        companion object
    }

    companion object
}
