/*
 * The result the native side returns as OpenPresentedChatListFfi. Nothing in the project reads a part of it, so it
 * carries no fields: only that the call returned.
 */
package dev.ipf.marmotkit

class OpenPresentedChatListFfi {
    override fun equals(other: Any?) = other is OpenPresentedChatListFfi

    override fun hashCode() = 0

    override fun toString() = "OpenPresentedChatListFfi"

    companion object
}
