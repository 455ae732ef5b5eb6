/*
 * Enumerates two failure cases, losing admin status or losing membership.
 */
package dev.ipf.marmotkit

// Reason a disband request could not be applied.
enum class DisbandFailureReasonFfi {
    NO_LONGER_ADMIN,
    NO_LONGER_MEMBER;

    companion object
}
