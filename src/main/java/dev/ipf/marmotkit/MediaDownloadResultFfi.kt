/*
 * Holds decrypted bytes with name, type and size; because plaintext is a ByteArray, data-class
 * equals compares it by identity.
 */
package dev.ipf.marmotkit

/**
 * Decrypted plaintext produced by one media-download operation.
 */
data class MediaDownloadResultFfi (
    var `plaintext`: kotlin.ByteArray, 
    var `fileName`: kotlin.String, 
    var `mediaType`: kotlin.String, 
    var `sizeBytes`: kotlin.ULong, 
) {
    

    companion object
}
