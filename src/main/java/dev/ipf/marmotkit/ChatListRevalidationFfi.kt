/*
 * The result the native side returns as ChatListRevalidationFfi. Nothing in the project reads a part of it, so it
 * carries no fields: only that the call returned.
 */
package dev.ipf.marmotkit

class ChatListRevalidationFfi {
    override fun equals(other: Any?) = other is ChatListRevalidationFfi

    override fun hashCode() = 0

    override fun toString() = "ChatListRevalidationFfi"

    companion object
}
