/*
 * Summarizes stored backup history: hex recovery key, newest write time and backup count.
 */
package dev.ipf.marmotkit

data class BackupHistoryAvailabilityFfi(
    var recoveryPublicKeyHex: kotlin.String, 
    var newestWrittenAt: kotlin.ULong, 
    var backups: kotlin.UInt
) {
    companion object
}
