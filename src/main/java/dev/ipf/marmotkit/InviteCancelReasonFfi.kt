/*
 * Lists the two reasons an invite is cancelled, as carried by the Cancelled delivery state.
 */
package dev.ipf.marmotkit

/** Why a pending invite was cancelled. */
enum class InviteCancelReasonFfi {
    /** A change to the group superseded the invite. */
    SUPERSEDED_BY_GROUP_CHANGE,

    /** The invite was withdrawn. */
    WITHDRAWN;

    companion object
}
