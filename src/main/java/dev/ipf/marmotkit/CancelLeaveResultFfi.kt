/*
 * The result the native side returns as CancelLeaveResultFfi. Nothing in the project reads a part of it, so it
 * carries no fields: only that the call returned.
 */
package dev.ipf.marmotkit

class CancelLeaveResultFfi {
    override fun equals(other: Any?) = other is CancelLeaveResultFfi

    override fun hashCode() = 0

    override fun toString() = "CancelLeaveResultFfi"

    companion object
}
