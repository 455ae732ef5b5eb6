/*
 * The result the native side returns as UserDirectoryRefreshResultFfi. Nothing in the project reads a part of it, so it
 * carries no fields: only that the call returned.
 */
package dev.ipf.marmotkit

class UserDirectoryRefreshResultFfi {
    override fun equals(other: Any?) = other is UserDirectoryRefreshResultFfi

    override fun hashCode() = 0

    override fun toString() = "UserDirectoryRefreshResultFfi"

    companion object
}
