/*
 * Declares what a BackupRestoreSubscription offers.
 */
package dev.ipf.marmotkit

/**
 * Subscription to the status of a backup restore.
 */
interface BackupRestoreSubscriptionInterface {
    suspend fun `next`(): BackupRestoreStatusFfi?

    fun `snapshot`(): BackupRestoreStatusFfi?

    companion object
}
