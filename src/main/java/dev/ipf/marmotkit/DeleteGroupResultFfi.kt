/*
 * The result the native side returns as DeleteGroupResultFfi. Nothing in the project reads a part of it, so it
 * carries no fields: only that the call returned.
 */
package dev.ipf.marmotkit

class DeleteGroupResultFfi {
    override fun equals(other: Any?) = other is DeleteGroupResultFfi

    override fun hashCode() = 0

    override fun toString() = "DeleteGroupResultFfi"

    companion object
}
