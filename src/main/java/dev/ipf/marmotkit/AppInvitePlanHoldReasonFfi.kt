/*
 * Gives the reasons an invite plan can be held, as stored in the plan's heldReason field.
 */
package dev.ipf.marmotkit

enum class AppInvitePlanHoldReasonFfi {
    
    GROUP_COMMIT_UNDELIVERED,
    GROUP_CATCHING_UP;
    companion object
}
