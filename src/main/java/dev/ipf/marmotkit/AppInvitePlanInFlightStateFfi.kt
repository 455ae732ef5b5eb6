/*
 * Names the two stages an in-flight invite batch can be in.
 */
package dev.ipf.marmotkit

enum class AppInvitePlanInFlightStateFfi {
    
    STAGING,
    PUBLISHING;
    companion object
}
