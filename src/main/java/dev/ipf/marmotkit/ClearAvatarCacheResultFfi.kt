/*
 * The result the native side returns as ClearAvatarCacheResultFfi. Nothing in the project reads a part of it, so it
 * carries no fields: only that the call returned.
 */
package dev.ipf.marmotkit

class ClearAvatarCacheResultFfi {
    override fun equals(other: Any?) = other is ClearAvatarCacheResultFfi

    override fun hashCode() = 0

    override fun toString() = "ClearAvatarCacheResultFfi"

    companion object
}
