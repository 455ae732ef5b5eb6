/*
 * The result the native side returns as AttachmentDownloadPolicyStatusFfi. Nothing in the project reads a part of it, so it
 * carries no fields: only that the call returned.
 */
package dev.ipf.marmotkit

class AttachmentDownloadPolicyStatusFfi {
    override fun equals(other: Any?) = other is AttachmentDownloadPolicyStatusFfi

    override fun hashCode() = 0

    override fun toString() = "AttachmentDownloadPolicyStatusFfi"

    companion object
}
