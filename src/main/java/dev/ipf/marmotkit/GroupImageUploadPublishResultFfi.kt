/*
 * The result the native side returns as GroupImageUploadPublishResultFfi. Nothing in the project reads a part of it, so it
 * carries no fields: only that the call returned.
 */
package dev.ipf.marmotkit

class GroupImageUploadPublishResultFfi {
    override fun equals(other: Any?) = other is GroupImageUploadPublishResultFfi

    override fun hashCode() = 0

    override fun toString() = "GroupImageUploadPublishResultFfi"

    companion object
}
