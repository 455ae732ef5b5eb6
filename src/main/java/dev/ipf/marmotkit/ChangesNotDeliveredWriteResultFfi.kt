/*
 * The result the native side returns as ChangesNotDeliveredWriteResultFfi. Nothing in the project reads a part of it, so it
 * carries no fields: only that the call returned.
 */
package dev.ipf.marmotkit

class ChangesNotDeliveredWriteResultFfi {
    override fun equals(other: Any?) = other is ChangesNotDeliveredWriteResultFfi

    override fun hashCode() = 0

    override fun toString() = "ChangesNotDeliveredWriteResultFfi"

    companion object
}
