/*
 * The result the native side returns as AttachmentPermissionUpdateFfi. Nothing in the project reads a part of it, so it
 * carries no fields: only that the call returned.
 */
package dev.ipf.marmotkit

class AttachmentPermissionUpdateFfi {
    override fun equals(other: Any?) = other is AttachmentPermissionUpdateFfi

    override fun hashCode() = 0

    override fun toString() = "AttachmentPermissionUpdateFfi"

    companion object
}
