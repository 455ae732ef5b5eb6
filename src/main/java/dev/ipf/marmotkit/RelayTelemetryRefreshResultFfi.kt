/*
 * The result the native side returns as RelayTelemetryRefreshResultFfi. Nothing in the project reads a part of it, so it
 * carries no fields: only that the call returned.
 */
package dev.ipf.marmotkit

class RelayTelemetryRefreshResultFfi {
    override fun equals(other: Any?) = other is RelayTelemetryRefreshResultFfi

    override fun hashCode() = 0

    override fun toString() = "RelayTelemetryRefreshResultFfi"

    companion object
}
