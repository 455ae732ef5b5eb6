/*
 * Models an invite's delivery state as a sealed hierarchy, so a when over it can be exhaustive
 * without an else branch. Waiting and RelayAccepted are singletons, and the other three states
 * carry data.
 */
package dev.ipf.marmotkit

/**
 * Per-(group, recipient) state of a dispatched invite.
 */
sealed class InviteDeliveryStateFfi {
    /** A relay accepted the invite. */
    object RelayAccepted : InviteDeliveryStateFfi()

    /** The invite was cancelled. */
    data class Cancelled(
        val reason: InviteCancelReasonFfi
    ) : InviteDeliveryStateFfi() {
        companion object
    }

    /** Still sending; carries the last problem, if any. */
    data class Sending(
        val lastProblem: InviteDeliveryProblemFfi?
    ) : InviteDeliveryStateFfi() {
        companion object
    }

    /** Waiting to be sent. */
    object Waiting : InviteDeliveryStateFfi()

    /** The invite can't be delivered; carries the cause. */
    data class Undeliverable(
        val cause: InviteDeliveryProblemFfi
    ) : InviteDeliveryStateFfi() {
        companion object
    }

    /**
     * The empty companion gives callers a place to attach extension functions to the type.
     */
    companion object
}
