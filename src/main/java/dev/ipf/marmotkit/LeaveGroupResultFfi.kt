/*
 * The result the native side returns as LeaveGroupResultFfi. Nothing in the project reads a part of it, so it
 * carries no fields: only that the call returned.
 */
package dev.ipf.marmotkit

class LeaveGroupResultFfi {
    override fun equals(other: Any?) = other is LeaveGroupResultFfi

    override fun hashCode() = 0

    override fun toString() = "LeaveGroupResultFfi"

    companion object
}
