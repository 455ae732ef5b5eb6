/*
 * The result the native side returns as LinkDeviceResultFfi. Nothing in the project reads a part of it, so it
 * carries no fields: only that the call returned.
 */
package dev.ipf.marmotkit

class LinkDeviceResultFfi {
    override fun equals(other: Any?) = other is LinkDeviceResultFfi

    override fun hashCode() = 0

    override fun toString() = "LinkDeviceResultFfi"

    companion object
}
