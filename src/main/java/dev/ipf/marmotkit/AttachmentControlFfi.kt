/*
 * Closed set of three attachment control actions; the empty companion object lets callers add
 * companion extensions.
 */
package dev.ipf.marmotkit

enum class AttachmentControlFfi {
    CANCEL,
    RETRY,
    REMOVE;

    companion object
}
