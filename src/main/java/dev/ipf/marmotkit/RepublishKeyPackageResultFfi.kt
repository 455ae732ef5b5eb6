/*
 * The result the native side returns as RepublishKeyPackageResultFfi. Nothing in the project reads a part of it, so it
 * carries no fields: only that the call returned.
 */
package dev.ipf.marmotkit

class RepublishKeyPackageResultFfi {
    override fun equals(other: Any?) = other is RepublishKeyPackageResultFfi

    override fun hashCode() = 0

    override fun toString() = "RepublishKeyPackageResultFfi"

    companion object
}
