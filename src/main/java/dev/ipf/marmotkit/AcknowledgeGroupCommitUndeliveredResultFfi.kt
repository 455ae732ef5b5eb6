/*
 * The result the native side returns as AcknowledgeGroupCommitUndeliveredResultFfi. Nothing in the project reads a part of it, so it
 * carries no fields: only that the call returned.
 */
package dev.ipf.marmotkit

class AcknowledgeGroupCommitUndeliveredResultFfi {
    override fun equals(other: Any?) = other is AcknowledgeGroupCommitUndeliveredResultFfi

    override fun hashCode() = 0

    override fun toString() = "AcknowledgeGroupCommitUndeliveredResultFfi"

    companion object
}
