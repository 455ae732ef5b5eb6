/*
 * Holds one boolean per attachment class (images, videos, audio and files), and each can be set on
 * its own.
 */
package dev.ipf.marmotkit

/**
 * Per-class flags for automatic attachment handling.
 */
data class AttachmentAutomaticPermissionFfi(
    var `images`: kotlin.Boolean, 
    var `videos`: kotlin.Boolean, 
    var `audio`: kotlin.Boolean, 
    var `files`: kotlin.Boolean
) {
    
    companion object
}
