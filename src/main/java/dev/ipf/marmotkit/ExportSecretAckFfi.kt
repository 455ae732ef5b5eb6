/*
 * The result the native side returns as ExportSecretAckFfi. Nothing in the project reads a part of it, so it
 * carries no fields: only that the call returned.
 */
package dev.ipf.marmotkit

class ExportSecretAckFfi {
    override fun equals(other: Any?) = other is ExportSecretAckFfi

    override fun hashCode() = 0

    override fun toString() = "ExportSecretAckFfi"

    companion object
}
