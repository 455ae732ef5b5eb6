/*
 * The result the native side returns as KeyPackageRefreshOverdueResultFfi. Nothing in the project reads a part of it, so it
 * carries no fields: only that the call returned.
 */
package dev.ipf.marmotkit

class KeyPackageRefreshOverdueResultFfi {
    override fun equals(other: Any?) = other is KeyPackageRefreshOverdueResultFfi

    override fun hashCode() = 0

    override fun toString() = "KeyPackageRefreshOverdueResultFfi"

    companion object
}
