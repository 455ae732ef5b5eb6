/*
 * The result the native side returns as StartDirectConversationResultFfi. Nothing in the project reads a part of it, so it
 * carries no fields: only that the call returned.
 */
package dev.ipf.marmotkit

class StartDirectConversationResultFfi {
    override fun equals(other: Any?) = other is StartDirectConversationResultFfi

    override fun hashCode() = 0

    override fun toString() = "StartDirectConversationResultFfi"

    companion object
}
