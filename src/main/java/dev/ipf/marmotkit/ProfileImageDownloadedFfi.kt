/*
 * The result the native side returns as ProfileImageDownloadedFfi: the bytes of the profile image,
 * which the app shows and keeps as a local copy. Because data is a ByteArray, data-class equals
 * compares it by identity.
 */
package dev.ipf.marmotkit

data class ProfileImageDownloadedFfi(
    var `data`: kotlin.ByteArray,
) {
    companion object
}
