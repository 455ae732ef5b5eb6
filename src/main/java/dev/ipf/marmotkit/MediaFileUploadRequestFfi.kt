/*
 * Groups attachments for one upload with an optional caption and server, a send flag, and tags
 * that default to empty.
 */
package dev.ipf.marmotkit

public data class MediaFileUploadRequestFfi (
    var `attachments`: List<MediaFileUploadAttachmentRequestFfi>, 
    var `caption`: kotlin.String?, 
    var `send`: kotlin.Boolean, 
    var `blossomServer`: kotlin.String?, 
    var `messageTags`: List<List<kotlin.String>> = listOf()
) {
    
    companion object
}
