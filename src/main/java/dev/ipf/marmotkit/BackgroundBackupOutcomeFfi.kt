/*
 * Enum telling whether a background backup never started or finished an attempt.
 */
package dev.ipf.marmotkit

enum class BackgroundBackupOutcomeFfi {
    
    NOT_STARTED,
    FINISHED_ATTEMPT;
    companion object
}
