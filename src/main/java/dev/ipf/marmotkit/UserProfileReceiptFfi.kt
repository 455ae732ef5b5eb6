/*
 * The result the native side returns as UserProfileReceiptFfi. Nothing in the project reads a part of it, so it
 * carries no fields: only that the call returned.
 */
package dev.ipf.marmotkit

class UserProfileReceiptFfi {
    override fun equals(other: Any?) = other is UserProfileReceiptFfi

    override fun hashCode() = 0

    override fun toString() = "UserProfileReceiptFfi"

    companion object
}
