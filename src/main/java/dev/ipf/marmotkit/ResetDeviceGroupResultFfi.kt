/*
 * The result the native side returns as ResetDeviceGroupResultFfi. Nothing in the project reads a part of it, so it
 * carries no fields: only that the call returned.
 */
package dev.ipf.marmotkit

class ResetDeviceGroupResultFfi {
    override fun equals(other: Any?) = other is ResetDeviceGroupResultFfi

    override fun hashCode() = 0

    override fun toString() = "ResetDeviceGroupResultFfi"

    companion object
}
