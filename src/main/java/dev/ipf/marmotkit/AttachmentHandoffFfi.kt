/*
 * Record AttachmentHandoffFfi as the native side sends it; the fields are in wire order.
 */
package dev.ipf.marmotkit

data class AttachmentHandoffFfi(
    var lease: String,
    var path: String,
    var byteCount: ULong,
    var mediaType: String,
    var fileName: String,
) {
    companion object
}
