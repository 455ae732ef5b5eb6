/*
 * The result the native side returns as RetryGroupConvergenceResultFfi. Nothing in the project reads a part of it, so it
 * carries no fields: only that the call returned.
 */
package dev.ipf.marmotkit

class RetryGroupConvergenceResultFfi {
    override fun equals(other: Any?) = other is RetryGroupConvergenceResultFfi

    override fun hashCode() = 0

    override fun toString() = "RetryGroupConvergenceResultFfi"

    companion object
}
