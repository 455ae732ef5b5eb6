/*
 * Sealed choice between two history import origins, so a `when` over it can cover every case
 * without an else branch.
 */
package dev.ipf.marmotkit

public sealed class HistoryImportProvenanceFfi {
    
    data class Backup(
        val `source`: `BackupHistorySourceFfi`
        ) : `HistoryImportProvenanceFfi`() {
        public companion object
    }
    
    /**
     * This origin is identified only by a hex slot id string.
     */
    data class Device(
        val `deviceSlotIdHex`: String
        ) : `HistoryImportProvenanceFfi`() {
        public companion object
    }
    
    public companion object
}
