/*
 * The result the native side returns as RotateKeyPackageResultFfi. Nothing in the project reads a part of it, so it
 * carries no fields: only that the call returned.
 */
package dev.ipf.marmotkit

class RotateKeyPackageResultFfi {
    override fun equals(other: Any?) = other is RotateKeyPackageResultFfi

    override fun hashCode() = 0

    override fun toString() = "RotateKeyPackageResultFfi"

    companion object
}
