/*
 * Mutable data class carrying an avatar's raw bytes together with its reference, availability,
 * revision, size and dimensions; mediaType may be null.
 */
package dev.ipf.marmotkit

data class AvatarBytesFfi(
    var reference: String, 
    var availability: AvatarAvailabilityFfi, 
    var contentRevision: kotlin.ULong, 
    var byteCount: kotlin.ULong, 
    var deferred: kotlin.Boolean, 
    var bytes: kotlin.ByteArray, 
    var mediaType: kotlin.String?, 
    var width: kotlin.UInt, 
    var height: kotlin.UInt
) {
    companion object
}
