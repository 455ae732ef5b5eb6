/*
 * Lists the phases a follow-availability refresh can report, from idle to its end states.
 */
package dev.ipf.marmotkit

enum class FollowAvailabilityRefreshPhaseFfi {
    IDLE, 
    RUNNING, 
    COMPLETE, 
    PARTIAL, 
    CANCELLED, 
    THROTTLED, 
    FAILED;
    companion object
}
