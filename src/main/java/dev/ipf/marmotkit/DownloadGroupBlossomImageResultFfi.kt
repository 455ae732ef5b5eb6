/*
 * The result the native side returns as DownloadGroupBlossomImageResultFfi. Nothing in the project reads a part of it, so it
 * carries no fields: only that the call returned.
 */
package dev.ipf.marmotkit

class DownloadGroupBlossomImageResultFfi {
    override fun equals(other: Any?) = other is DownloadGroupBlossomImageResultFfi

    override fun hashCode() = 0

    override fun toString() = "DownloadGroupBlossomImageResultFfi"

    companion object
}
