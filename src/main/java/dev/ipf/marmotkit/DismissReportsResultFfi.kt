/*
 * The result the native side returns as DismissReportsResultFfi. Nothing in the project reads a part of it, so it
 * carries no fields: only that the call returned.
 */
package dev.ipf.marmotkit

class DismissReportsResultFfi {
    override fun equals(other: Any?) = other is DismissReportsResultFfi

    override fun hashCode() = 0

    override fun toString() = "DismissReportsResultFfi"

    companion object
}
