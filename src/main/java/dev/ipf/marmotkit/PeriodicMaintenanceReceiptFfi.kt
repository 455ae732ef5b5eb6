/*
 * The result the native side returns as PeriodicMaintenanceReceiptFfi. Nothing in the project reads a part of it, so it
 * carries no fields: only that the call returned.
 */
package dev.ipf.marmotkit

class PeriodicMaintenanceReceiptFfi {
    override fun equals(other: Any?) = other is PeriodicMaintenanceReceiptFfi

    override fun hashCode() = 0

    override fun toString() = "PeriodicMaintenanceReceiptFfi"

    companion object
}
