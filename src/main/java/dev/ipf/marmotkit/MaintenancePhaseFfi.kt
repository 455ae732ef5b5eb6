/*
 * Enumerates the phases a maintenance obligation can be in, from catch-up through retry to
 * complete or failed.
 */
package dev.ipf.marmotkit

enum class MaintenancePhaseFfi {
    CATCH_UP,
    EOSE_TIMEOUT,
    GRACE,
    QUIET,
    JITTER,
    OVERDUE,
    PAUSED,
    CLOCK_SKEW_BLOCKED,
    PENDING_PUBLICATION,
    FANOUT,
    RETRY,
    SUPERSEDED_BY_CONVERGENCE,
    COMPLETE,
    FAILED;
    companion object
}
