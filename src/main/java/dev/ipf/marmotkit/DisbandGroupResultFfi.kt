/*
 * The result the native side returns as DisbandGroupResultFfi. Nothing in the project reads a part of it, so it
 * carries no fields: only that the call returned.
 */
package dev.ipf.marmotkit

class DisbandGroupResultFfi {
    override fun equals(other: Any?) = other is DisbandGroupResultFfi

    override fun hashCode() = 0

    override fun toString() = "DisbandGroupResultFfi"

    companion object
}
