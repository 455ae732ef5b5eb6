/*
 * The value the native side returns as ChatListIdsFfi inside a RefreshStateFfi. Nothing in the project
 * reads a part of it, so it carries no fields.
 */
package dev.ipf.marmotkit

class ChatListIdsFfi {
    override fun equals(other: Any?) = other is ChatListIdsFfi

    override fun hashCode() = 0

    override fun toString() = "ChatListIdsFfi"

    companion object
}
