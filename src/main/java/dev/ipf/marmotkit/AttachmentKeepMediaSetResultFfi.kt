/*
 * The result the native side returns as AttachmentKeepMediaSetResultFfi. Nothing in the project reads a part of it, so it
 * carries no fields: only that the call returned.
 */
package dev.ipf.marmotkit

class AttachmentKeepMediaSetResultFfi {
    override fun equals(other: Any?) = other is AttachmentKeepMediaSetResultFfi

    override fun hashCode() = 0

    override fun toString() = "AttachmentKeepMediaSetResultFfi"

    companion object
}
