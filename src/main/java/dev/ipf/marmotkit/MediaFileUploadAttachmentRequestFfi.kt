/*
 * Describes one file to upload: required path, name and media type, plus optional size and
 * metadata strings.
 */
package dev.ipf.marmotkit

public data class MediaFileUploadAttachmentRequestFfi (
    var `sourcePath`: kotlin.String, 
    var `expectedSize`: kotlin.ULong?, 
    var `fileName`: kotlin.String, 
    var `mediaType`: kotlin.String, 
    var `dim`: kotlin.String?, 
    var `thumbhash`: kotlin.String?
) {
    
    companion object
}
