/*
 * The result the native side returns as MessageReactionAttachmentIntentFfi. Nothing in the project reads a part of it, so it
 * carries no fields: only that the call returned.
 */
package dev.ipf.marmotkit

class MessageReactionAttachmentIntentFfi {
    override fun equals(other: Any?) = other is MessageReactionAttachmentIntentFfi

    override fun hashCode() = 0

    override fun toString() = "MessageReactionAttachmentIntentFfi"

    companion object
}
