/*
 * The result the native side returns as RemovedDeviceLeftoverChatFfi. Nothing in the project reads a part of it, so it
 * carries no fields: only that the call returned.
 */
package dev.ipf.marmotkit

class RemovedDeviceLeftoverChatFfi {
    override fun equals(other: Any?) = other is RemovedDeviceLeftoverChatFfi

    override fun hashCode() = 0

    override fun toString() = "RemovedDeviceLeftoverChatFfi"

    companion object
}
