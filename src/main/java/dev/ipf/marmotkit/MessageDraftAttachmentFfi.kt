/*
 * Carries one draft attachment's bytes and metadata, with dim, thumbhash and durationSeconds
 * optional; the generated equals compares plaintext by array reference, not content.
 */
package dev.ipf.marmotkit

data class MessageDraftAttachmentFfi (
    var `id`: kotlin.String, 
    var `fileName`: kotlin.String, 
    var `mediaType`: kotlin.String, 
    var `plaintext`: kotlin.ByteArray, 
    var `dim`: kotlin.String?, 
    var `thumbhash`: kotlin.String?, 
    var `durationSeconds`: kotlin.Double?, 
    var `waveformSamples`: List<kotlin.Double>
) {
    companion object
}
