/*
 * The result the native side returns as PresentedChatListRowFfi. Nothing in the project reads a part of it, so it
 * carries no fields: only that the call returned.
 */
package dev.ipf.marmotkit

class PresentedChatListRowFfi {
    override fun equals(other: Any?) = other is PresentedChatListRowFfi

    override fun hashCode() = 0

    override fun toString() = "PresentedChatListRowFfi"

    companion object
}
