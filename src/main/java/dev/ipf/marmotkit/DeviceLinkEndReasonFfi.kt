/*
 * Lists nine reasons a device link can end; declaration order fixes each ordinal.
 */
package dev.ipf.marmotkit

enum class DeviceLinkEndReasonFfi{
    CANCELLED,CANCELLED_ELSEWHERE,CODES_DIFFER,VERIFICATION_FAILED,TIMED_OUT,ANSWERED_ELSEWHERE,CANNOT_LINK,REJECTED,LINK_FAILED;

    companion object
}
