/*
 * The result the native side returns as GroupImageUpdateResultFfi. Nothing in the project reads a part of it, so it
 * carries no fields: only that the call returned.
 */
package dev.ipf.marmotkit

class GroupImageUpdateResultFfi {
    override fun equals(other: Any?) = other is GroupImageUpdateResultFfi

    override fun hashCode() = 0

    override fun toString() = "GroupImageUpdateResultFfi"

    companion object
}
