/*
 * The result the native side returns as GroupImageUploadPreparedFfi. Nothing in the project reads a part of it, so it
 * carries no fields: only that the call returned.
 */
package dev.ipf.marmotkit

class GroupImageUploadPreparedFfi {
    override fun equals(other: Any?) = other is GroupImageUploadPreparedFfi

    override fun hashCode() = 0

    override fun toString() = "GroupImageUploadPreparedFfi"

    companion object
}
