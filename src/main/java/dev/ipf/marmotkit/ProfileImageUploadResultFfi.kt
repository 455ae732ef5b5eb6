/*
 * The result the native side returns as ProfileImageUploadResultFfi. Nothing in the project reads a part of it, so it
 * carries no fields: only that the call returned.
 */
package dev.ipf.marmotkit

class ProfileImageUploadResultFfi {
    override fun equals(other: Any?) = other is ProfileImageUploadResultFfi

    override fun hashCode() = 0

    override fun toString() = "ProfileImageUploadResultFfi"

    companion object
}
