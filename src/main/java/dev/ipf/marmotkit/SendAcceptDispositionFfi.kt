/*
 * Classifies how far a send's publication got, from confirmed relay acceptance down to unprovable
 * completion, which needs a retry with the same identifier.
 */
package dev.ipf.marmotkit

enum class SendAcceptDispositionFfi {
    /**
     * A relay positively accepted the durable publication.
     */
    PUBLISHED,
    /**
     * Protective acceptance completed while publication completion is still pending.
     */
    ACCEPTED_PENDING,
    /**
     * Completion cannot be proven; retry only with the same client-assigned identifier.
     */
    COMPLETION_UNKNOWN,
}
