/*
 * The result the native side returns as BackupRestoreWatchFfi. Nothing in the project reads a part of it, so it
 * carries no fields: only that the call returned.
 */
package dev.ipf.marmotkit

class BackupRestoreWatchFfi {
    override fun equals(other: Any?) = other is BackupRestoreWatchFfi

    override fun hashCode() = 0

    override fun toString() = "BackupRestoreWatchFfi"

    companion object
}
