/*
 * The result the native side returns as AccountKeyPackageRelayEventsResultFfi. Nothing in the project reads a part of it, so it
 * carries no fields: only that the call returned.
 */
package dev.ipf.marmotkit

class AccountKeyPackageRelayEventsResultFfi {
    override fun equals(other: Any?) = other is AccountKeyPackageRelayEventsResultFfi

    override fun hashCode() = 0

    override fun toString() = "AccountKeyPackageRelayEventsResultFfi"

    companion object
}
