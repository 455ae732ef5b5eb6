/*
 * Names the three states an account's follow availability can be in.
 */
package dev.ipf.marmotkit

enum class FollowAvailabilityStateFfi {
    READY, 
    UNKNOWN, 
    NOT_FOUND;
    companion object
}
