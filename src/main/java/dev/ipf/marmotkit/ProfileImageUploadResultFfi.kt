/*
 * The result the native side returns as ProfileImageUploadResultFfi: the URL where the uploaded
 * profile image is found, which the profile then points at.
 */
package dev.ipf.marmotkit

data class ProfileImageUploadResultFfi(
    var `url`: kotlin.String,
) {
    companion object
}
