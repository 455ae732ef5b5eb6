/*
 * Holds group image data; because plaintext is a ByteArray, the generated equals and hashCode
 * compare it by reference.
 */
package dev.ipf.marmotkit

/**
 * Group-image material produced during group creation: plaintext bytes, media
 * type and optional source URL, dimensions and thumbhash.
 */
data class InitialGroupImageFfi(
  var plaintext: ByteArray, 
  var mediaType: String, 
  var sourceUrl: String?, 
  var dim: String?, 
  var thumbhash: String?, 
)
{
  companion object
}
