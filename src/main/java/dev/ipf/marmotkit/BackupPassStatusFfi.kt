/*
 * The result the native side returns as BackupPassStatusFfi. Nothing in the project reads a part of it, so it
 * carries no fields: only that the call returned.
 */
package dev.ipf.marmotkit

class BackupPassStatusFfi {
    override fun equals(other: Any?) = other is BackupPassStatusFfi

    override fun hashCode() = 0

    override fun toString() = "BackupPassStatusFfi"

    companion object
}
