/*
 * Records one native startup observation: its token, stage, total and per-stage elapsed
 * milliseconds, migration version and count, and outcome.
 */
package dev.ipf.marmotkit

data class NativeStartupObservationFfi(
    var token: ULong, 
    var stage: NativeStartupStageFfi, 
    var elapsedMs: ULong, 
    var stageElapsedMs: ULong, 
    var migrationVersion: UInt?, 
    var migrationsCompleted: UInt, 
    var outcome: NativeStartupOutcomeFfi
) {
    companion object
}
