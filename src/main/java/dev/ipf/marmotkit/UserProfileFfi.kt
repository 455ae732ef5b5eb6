/*
 * The result the native side returns as UserProfileFfi. Nothing in the project reads a part of it, so it
 * carries no fields: only that the call returned.
 */
package dev.ipf.marmotkit

class UserProfileFfi {
    override fun equals(other: Any?) = other is UserProfileFfi

    override fun hashCode() = 0

    override fun toString() = "UserProfileFfi"

    companion object
}
