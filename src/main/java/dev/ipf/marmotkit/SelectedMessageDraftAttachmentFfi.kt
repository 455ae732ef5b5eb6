/*
 * Holds one draft attachment's metadata as a mutable data class whose nullable fields may be left
 * absent.
 */
package dev.ipf.marmotkit

data class SelectedMessageDraftAttachmentFfi (
    var `id`: kotlin.String, 
    var `fileName`: kotlin.String, 
    var `mediaType`: kotlin.String, 
    var `plaintextSize`: kotlin.ULong, 
    var `dim`: kotlin.String?, 
    var `thumbhash`: kotlin.String?, 
    var `durationSeconds`: kotlin.Double?, 
    var `waveformSamples`: List<kotlin.Double>, 
    var `fileBacked`: kotlin.Boolean = false
) {
    companion object
}
