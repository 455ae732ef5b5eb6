/*
 * The result the native side returns as MediaUploadPreparedFfi. Nothing in the project reads a part of it, so it
 * carries no fields: only that the call returned.
 */
package dev.ipf.marmotkit

class MediaUploadPreparedFfi {
    override fun equals(other: Any?) = other is MediaUploadPreparedFfi

    override fun hashCode() = 0

    override fun toString() = "MediaUploadPreparedFfi"

    companion object
}
