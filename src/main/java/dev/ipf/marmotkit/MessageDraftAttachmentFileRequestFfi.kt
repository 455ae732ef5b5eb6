/*
 * Mutable record describing a file on disk to attach to a draft; a null field means that metadata
 * is absent.
 */
package dev.ipf.marmotkit

data class MessageDraftAttachmentFileRequestFfi (
    var id: kotlin.String, 
    var sourcePath: kotlin.String, 
    var expectedSize: kotlin.ULong?, 
    var fileName: kotlin.String, 
    var mediaType: kotlin.String, 
    var dim: kotlin.String?, 
    var thumbhash: kotlin.String?, 
    var durationSeconds: kotlin.Double?, 
    var waveformSamples: List<kotlin.Double>
) {
    companion object
}
