/*
 * The result the native side returns as ConversationRetentionUpdateResultFfi. Nothing in the project reads a part of it, so it
 * carries no fields: only that the call returned.
 */
package dev.ipf.marmotkit

class ConversationRetentionUpdateResultFfi {
    override fun equals(other: Any?) = other is ConversationRetentionUpdateResultFfi

    override fun hashCode() = 0

    override fun toString() = "ConversationRetentionUpdateResultFfi"

    companion object
}
