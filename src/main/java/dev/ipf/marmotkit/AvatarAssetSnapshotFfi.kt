/*
 * The result the native side returns as AvatarAssetSnapshotFfi. Nothing in the project reads a part of it, so it
 * carries no fields: only that the call returned.
 */
package dev.ipf.marmotkit

class AvatarAssetSnapshotFfi {
    override fun equals(other: Any?) = other is AvatarAssetSnapshotFfi

    override fun hashCode() = 0

    override fun toString() = "AvatarAssetSnapshotFfi"

    companion object
}
