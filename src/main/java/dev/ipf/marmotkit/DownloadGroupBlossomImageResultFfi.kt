/*
 * The result the native side returns as DownloadGroupBlossomImageResultFfi: the decrypted bytes of
 * the group's photo, which GroupManager caches by image hash. Because plaintext is a ByteArray,
 * data-class equals compares it by identity.
 */
package dev.ipf.marmotkit

data class DownloadGroupBlossomImageResultFfi(
    var `plaintext`: kotlin.ByteArray,
) {
    companion object
}
