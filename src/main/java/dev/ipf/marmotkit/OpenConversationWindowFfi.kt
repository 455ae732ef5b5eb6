/*
 * The result the native side returns as OpenConversationWindowFfi. Nothing in the project reads a part of it, so it
 * carries no fields: only that the call returned.
 */
package dev.ipf.marmotkit

class OpenConversationWindowFfi {
    override fun equals(other: Any?) = other is OpenConversationWindowFfi

    override fun hashCode() = 0

    override fun toString() = "OpenConversationWindowFfi"

    companion object
}
