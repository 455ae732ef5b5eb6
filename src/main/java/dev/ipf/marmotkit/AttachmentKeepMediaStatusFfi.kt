/*
 * The result the native side returns as AttachmentKeepMediaStatusFfi. Nothing in the project reads a part of it, so it
 * carries no fields: only that the call returned.
 */
package dev.ipf.marmotkit

class AttachmentKeepMediaStatusFfi {
    override fun equals(other: Any?) = other is AttachmentKeepMediaStatusFfi

    override fun hashCode() = 0

    override fun toString() = "AttachmentKeepMediaStatusFfi"

    companion object
}
