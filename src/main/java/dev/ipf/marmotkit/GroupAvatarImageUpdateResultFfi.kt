/*
 * The result the native side returns as GroupAvatarImageUpdateResultFfi. Nothing in the project reads a part of it, so it
 * carries no fields: only that the call returned.
 */
package dev.ipf.marmotkit

class GroupAvatarImageUpdateResultFfi {
    override fun equals(other: Any?) = other is GroupAvatarImageUpdateResultFfi

    override fun hashCode() = 0

    override fun toString() = "GroupAvatarImageUpdateResultFfi"

    companion object
}
