/*
 * The result the native side returns as AccountKeyPackageInventoryFfi. Nothing in the project reads a part of it, so it
 * carries no fields: only that the call returned.
 */
package dev.ipf.marmotkit

class AccountKeyPackageInventoryFfi {
    override fun equals(other: Any?) = other is AccountKeyPackageInventoryFfi

    override fun hashCode() = 0

    override fun toString() = "AccountKeyPackageInventoryFfi"

    companion object
}
