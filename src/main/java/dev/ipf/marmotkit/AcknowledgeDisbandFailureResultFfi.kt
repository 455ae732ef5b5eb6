/*
 * The result the native side returns as AcknowledgeDisbandFailureResultFfi. Nothing in the project reads a part of it, so it
 * carries no fields: only that the call returned.
 */
package dev.ipf.marmotkit

class AcknowledgeDisbandFailureResultFfi {
    override fun equals(other: Any?) = other is AcknowledgeDisbandFailureResultFfi

    override fun hashCode() = 0

    override fun toString() = "AcknowledgeDisbandFailureResultFfi"

    companion object
}
