/*
 * The result the native side returns as PublishNewKeyPackageResultFfi. Nothing in the project reads a part of it, so it
 * carries no fields: only that the call returned.
 */
package dev.ipf.marmotkit

class PublishNewKeyPackageResultFfi {
    override fun equals(other: Any?) = other is PublishNewKeyPackageResultFfi

    override fun hashCode() = 0

    override fun toString() = "PublishNewKeyPackageResultFfi"

    companion object
}
