/*
 * The result the native side returns as Nip46PairingStatusFfi. Nothing in the project reads a part of it, so it
 * carries no fields: only that the call returned.
 */
package dev.ipf.marmotkit

class Nip46PairingStatusFfi {
    override fun equals(other: Any?) = other is Nip46PairingStatusFfi

    override fun hashCode() = 0

    override fun toString() = "Nip46PairingStatusFfi"

    companion object
}
