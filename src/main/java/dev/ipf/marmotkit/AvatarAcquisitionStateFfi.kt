/*
 * Five states whose declaration order fixes each constant's ordinal value.
 */
package dev.ipf.marmotkit

enum class AvatarAcquisitionStateFfi {
    
    IDLE,
    QUEUED,
    FETCHING,
    RETRY_SCHEDULED,
    BLOCKED;

    companion object
}
