/*
 * Bundles the attachments to upload with an optional caption and server and a send flag.
 */
package dev.ipf.marmotkit

/**
 * messageTags defaults to an empty list, so callers may omit it.
 */
data class MediaUploadRequestFfi (
    var `attachments`: kotlin.collections.List<MediaUploadAttachmentRequestFfi>, 
    var `caption`: kotlin.String?, 
    var `send`: kotlin.Boolean, 
    var `blossomServer`: kotlin.String?, 
    var `messageTags`: kotlin.collections.List<kotlin.collections.List<kotlin.String>> = listOf()
) {
    companion object
}
