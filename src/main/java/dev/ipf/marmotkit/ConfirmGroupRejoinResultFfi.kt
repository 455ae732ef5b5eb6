/*
 * The result the native side returns as ConfirmGroupRejoinResultFfi. Nothing in the project reads a part of it, so it
 * carries no fields: only that the call returned.
 */
package dev.ipf.marmotkit

class ConfirmGroupRejoinResultFfi {
    override fun equals(other: Any?) = other is ConfirmGroupRejoinResultFfi

    override fun hashCode() = 0

    override fun toString() = "ConfirmGroupRejoinResultFfi"

    companion object
}
