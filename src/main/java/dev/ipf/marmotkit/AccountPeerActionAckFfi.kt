/*
 * The result the native side returns as AccountPeerActionAckFfi. Nothing in the project reads a part of it, so it
 * carries no fields: only that the call returned.
 */
package dev.ipf.marmotkit

class AccountPeerActionAckFfi {
    override fun equals(other: Any?) = other is AccountPeerActionAckFfi

    override fun hashCode() = 0

    override fun toString() = "AccountPeerActionAckFfi"

    companion object
}
