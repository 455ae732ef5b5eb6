/*
 * The result the native side returns as BackupRestoreOperationFfi. Nothing in the project reads a part of it, so it
 * carries no fields: only that the call returned.
 */
package dev.ipf.marmotkit

class BackupRestoreOperationFfi {
    override fun equals(other: Any?) = other is BackupRestoreOperationFfi

    override fun hashCode() = 0

    override fun toString() = "BackupRestoreOperationFfi"

    companion object
}
