/*
 * The result the native side returns as FollowChangeResultFfi. Nothing in the project reads a part of it, so it
 * carries no fields: only that the call returned.
 */
package dev.ipf.marmotkit

class FollowChangeResultFfi {
    override fun equals(other: Any?) = other is FollowChangeResultFfi

    override fun hashCode() = 0

    override fun toString() = "FollowChangeResultFfi"

    companion object
}
