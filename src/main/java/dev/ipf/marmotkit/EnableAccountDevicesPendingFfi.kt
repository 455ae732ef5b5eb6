/*
 * The result the native side returns as EnableAccountDevicesPendingFfi. Nothing in the project reads a part of it, so it
 * carries no fields: only that the call returned.
 */
package dev.ipf.marmotkit

class EnableAccountDevicesPendingFfi {
    override fun equals(other: Any?) = other is EnableAccountDevicesPendingFfi

    override fun hashCode() = 0

    override fun toString() = "EnableAccountDevicesPendingFfi"

    companion object
}
