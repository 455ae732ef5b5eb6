/*
 * The result the native side returns as AttachmentControlResultFfi. Nothing in the project reads a part of it, so it
 * carries no fields: only that the call returned.
 */
package dev.ipf.marmotkit

class AttachmentControlResultFfi {
    override fun equals(other: Any?) = other is AttachmentControlResultFfi

    override fun hashCode() = 0

    override fun toString() = "AttachmentControlResultFfi"

    companion object
}
