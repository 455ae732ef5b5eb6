/*
 * The result the native side returns as AttachmentAccessRequestResultFfi. Nothing in the project reads a part of it, so it
 * carries no fields: only that the call returned.
 */
package dev.ipf.marmotkit

class AttachmentAccessRequestResultFfi {
    override fun equals(other: Any?) = other is AttachmentAccessRequestResultFfi

    override fun hashCode() = 0

    override fun toString() = "AttachmentAccessRequestResultFfi"

    companion object
}
