/*
 * The result the native side returns as ConnectivityRestoredResultFfi. Nothing in the project reads a part of it, so it
 * carries no fields: only that the call returned.
 */
package dev.ipf.marmotkit

class ConnectivityRestoredResultFfi {
    override fun equals(other: Any?) = other is ConnectivityRestoredResultFfi

    override fun hashCode() = 0

    override fun toString() = "ConnectivityRestoredResultFfi"

    companion object
}
