/*
 * The result the native side returns as ConfirmDeviceLinkMatchResultFfi. Nothing in the project reads a part of it, so it
 * carries no fields: only that the call returned.
 */
package dev.ipf.marmotkit

class ConfirmDeviceLinkMatchResultFfi {
    override fun equals(other: Any?) = other is ConfirmDeviceLinkMatchResultFfi

    override fun hashCode() = 0

    override fun toString() = "ConfirmDeviceLinkMatchResultFfi"

    companion object
}
