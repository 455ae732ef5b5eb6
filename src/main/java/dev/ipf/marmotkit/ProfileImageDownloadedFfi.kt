/*
 * The result the native side returns as ProfileImageDownloadedFfi. Nothing in the project reads a part of it, so it
 * carries no fields: only that the call returned.
 */
package dev.ipf.marmotkit

class ProfileImageDownloadedFfi {
    override fun equals(other: Any?) = other is ProfileImageDownloadedFfi

    override fun hashCode() = 0

    override fun toString() = "ProfileImageDownloadedFfi"

    companion object
}
