/*
 * Describes one installed emoji; width, height, frames and byteLen are unsigned, so they can never
 * hold negative values.
 */
package dev.ipf.marmotkit

/**
 * Metadata for one installed custom emoji.
 */
data class InstalledCustomEmojiFfi (
  var setCoordinate: String, 
  var setTitle: String?, 
  var authorPubkeyHex: String, 
  var shortcode: String, 
  var mime: String, 
  var width: UInt, 
  var height: UInt, 
  var frames: UInt, 
  var sha256: String, 
  var byteLen: ULong, 
  var shortcodeCollision: Boolean, 
)
{
  companion object
}
