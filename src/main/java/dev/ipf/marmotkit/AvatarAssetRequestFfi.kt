/*
 * The result the native side returns as AvatarAssetRequestFfi. Nothing in the project reads a part of it, so it
 * carries no fields: only that the call returned.
 */
package dev.ipf.marmotkit

class AvatarAssetRequestFfi {
    override fun equals(other: Any?) = other is AvatarAssetRequestFfi

    override fun hashCode() = 0

    override fun toString() = "AvatarAssetRequestFfi"

    companion object
}
