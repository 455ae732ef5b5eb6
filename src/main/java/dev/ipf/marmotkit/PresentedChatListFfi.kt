/*
 * The value the native side returns as PresentedChatListFfi inside a RefreshStateFfi. Nothing in the project
 * reads a part of it, so it carries no fields.
 */
package dev.ipf.marmotkit

class PresentedChatListFfi {
    override fun equals(other: Any?) = other is PresentedChatListFfi

    override fun hashCode() = 0

    override fun toString() = "PresentedChatListFfi"

    companion object
}
