/*
 * Pairs emoji metadata with its image bytes; equality compares the byte array by reference.
 */
package dev.ipf.marmotkit

/**
 * One installed custom emoji: its metadata plus its image bytes.
 */
data class InstalledCustomEmojiAssetFfi(
  var emoji: InstalledCustomEmojiFfi, 
  var bytes: ByteArray, 
)
{
  companion object
}
