/*
 * The result the native side returns as OpenChatListWindowFfi. Nothing in the project reads a part of it, so it
 * carries no fields: only that the call returned.
 */
package dev.ipf.marmotkit

class OpenChatListWindowFfi {
    override fun equals(other: Any?) = other is OpenChatListWindowFfi

    override fun hashCode() = 0

    override fun toString() = "OpenChatListWindowFfi"

    companion object
}
