/*
 * Fixed set of reasons an app group's hydration gets quarantined, each naming the step that failed
 * or the data that was missing.
 */
package dev.ipf.marmotkit

enum class AppGroupHydrationQuarantineReasonFfi {
    OPEN_MLS_LOAD_FAILED,
    OPEN_MLS_GROUP_MISSING,
    MEMBER_VALIDATION_FAILED,
    GROUP_RECORD_LOAD_FAILED,
    PENDING_COMMIT_RECOVERY_FAILED,
    REWIND_RESTORE_FAILED;

    companion object
}
