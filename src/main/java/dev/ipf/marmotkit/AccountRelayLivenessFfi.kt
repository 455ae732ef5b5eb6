/*
 * The result the native side returns as AccountRelayLivenessFfi. Nothing in the project reads a part of it, so it
 * carries no fields: only that the call returned.
 */
package dev.ipf.marmotkit

class AccountRelayLivenessFfi {
    override fun equals(other: Any?) = other is AccountRelayLivenessFfi

    override fun hashCode() = 0

    override fun toString() = "AccountRelayLivenessFfi"

    companion object
}
