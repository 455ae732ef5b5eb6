/*
 * Phases a backup restore can report, from idle through discovery and restoring to completion.
 */
package dev.ipf.marmotkit

enum class BackupRestorePhaseFfi {
    
    IDLE,
    DISCOVERING,
    RESTORING,
    COMPLETE,
    PARTIAL,
    UNAVAILABLE,
    CANCELLED;
    companion object
}
