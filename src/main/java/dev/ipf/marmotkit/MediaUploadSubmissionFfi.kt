/*
 * Pairs an upload result with a local send acceptance that may be null.
 */
package dev.ipf.marmotkit

data class MediaUploadSubmissionFfi (
    var `upload`: MediaUploadResultFfi, 
    var `acceptance`: LocalSendAcceptanceFfi?
) {
    companion object
}
