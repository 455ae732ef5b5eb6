/*
 * The result the native side returns as InvitePlanStatusFfi. Nothing in the project reads a part of it, so it
 * carries no fields: only that the call returned.
 */
package dev.ipf.marmotkit

class InvitePlanStatusFfi {
    override fun equals(other: Any?) = other is InvitePlanStatusFfi

    override fun hashCode() = 0

    override fun toString() = "InvitePlanStatusFfi"

    companion object
}
