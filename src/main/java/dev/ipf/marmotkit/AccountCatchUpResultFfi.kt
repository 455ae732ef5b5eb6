/*
 * The result the native side returns as AccountCatchUpResultFfi. Nothing in the project reads a part of it, so it
 * carries no fields: only that the call returned.
 */
package dev.ipf.marmotkit

class AccountCatchUpResultFfi {
    override fun equals(other: Any?) = other is AccountCatchUpResultFfi

    override fun hashCode() = 0

    override fun toString() = "AccountCatchUpResultFfi"

    companion object
}
