/*
 * The result the native side returns as EnableGroupDisbandingResultFfi. Nothing in the project reads a part of it, so it
 * carries no fields: only that the call returned.
 */
package dev.ipf.marmotkit

class EnableGroupDisbandingResultFfi {
    override fun equals(other: Any?) = other is EnableGroupDisbandingResultFfi

    override fun hashCode() = 0

    override fun toString() = "EnableGroupDisbandingResultFfi"

    companion object
}
