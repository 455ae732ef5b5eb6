/*
 * Identifies one backup by hex recovery key, backup id and head SHA-256, plus write time.
 */
package dev.ipf.marmotkit

data class BackupHistorySourceFfi(
    var recoveryPublicKeyHex: kotlin.String, 
    var backupIdHex: kotlin.String, 
    var headSha256Hex: kotlin.String, 
    var writtenAt: kotlin.ULong
) {
    companion object
}
