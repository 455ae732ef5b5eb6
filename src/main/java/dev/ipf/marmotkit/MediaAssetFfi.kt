/*
 * The result the native side returns as MediaAssetFfi. Nothing in the project reads a part of it, so it
 * carries no fields: only that the call returned.
 */
package dev.ipf.marmotkit

class MediaAssetFfi {
    override fun equals(other: Any?) = other is MediaAssetFfi

    override fun hashCode() = 0

    override fun toString() = "MediaAssetFfi"

    companion object
}
