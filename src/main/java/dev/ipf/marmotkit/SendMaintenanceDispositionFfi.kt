package dev.ipf.marmotkit

/**
 * Outcome of protective post-publication maintenance. Only
 * [READY] means that both enclosing-epoch cleanup and any
 * requested post-join self-update completed successfully.
 */
enum class SendMaintenanceDispositionFfi {
    /**
     * Protective cleanup and any requested post-join rotation completed.
     */
    READY,
    /**
     * Post-join rotation is still pending: retry the maintenance acknowledgement
     * with the same request.
     */
    POST_JOIN_ROTATION_PENDING_RETRYABLE,
    
}
