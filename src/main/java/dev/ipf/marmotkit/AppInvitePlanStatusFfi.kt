/*
 * The overall state of an invite plan, which is ACTIVE or ends as COMPLETED,
 * COMPLETED_WITH_FAILURES or FAILED.
 */
package dev.ipf.marmotkit

enum class AppInvitePlanStatusFfi {
    ACTIVE,
    COMPLETED,
    COMPLETED_WITH_FAILURES,
    FAILED;

    companion object
}
