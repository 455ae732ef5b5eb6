/*
 * Record BackupRestoreStatusFfi as the native side sends it; the fields are in wire order.
 */
package dev.ipf.marmotkit

data class BackupRestoreStatusFfi(
    var operation: String?,
    var phase: BackupRestorePhaseFfi,
    var importedBundles: ULong,
    var importedEvents: ULong,
    var failedArchives: ULong,
    var failedBundles: ULong,
    var skippedBundles: ULong,
    var revision: ULong,
) {
    companion object
}
