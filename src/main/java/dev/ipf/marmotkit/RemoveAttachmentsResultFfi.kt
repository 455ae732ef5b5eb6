/*
 * The result the native side returns as RemoveAttachmentsResultFfi. Nothing in the project reads a part of it, so it
 * carries no fields: only that the call returned.
 */
package dev.ipf.marmotkit

class RemoveAttachmentsResultFfi {
    override fun equals(other: Any?) = other is RemoveAttachmentsResultFfi

    override fun hashCode() = 0

    override fun toString() = "RemoveAttachmentsResultFfi"

    companion object
}
