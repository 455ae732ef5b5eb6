/*
 * The result the native side returns as AttachmentPermissionStatusFfi. Nothing in the project reads a part of it, so it
 * carries no fields: only that the call returned.
 */
package dev.ipf.marmotkit

class AttachmentPermissionStatusFfi {
    override fun equals(other: Any?) = other is AttachmentPermissionStatusFfi

    override fun hashCode() = 0

    override fun toString() = "AttachmentPermissionStatusFfi"

    companion object
}
