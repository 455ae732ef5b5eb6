/*
 * Converts InstalledCustomEmojiFfi to and from a byte buffer so the record can cross the
 * foreign-function boundary. read, allocationSize and write all walk the same eleven fields in the
 * same order, and hand each field to the converter for its type. write expects the buffer to have
 * room for the byte count that allocationSize returns. No field names or tags go into the bytes,
 * so if one method's order changes, the other two must change to match.
 */
package dev.ipf.marmotkit

import java.nio.ByteBuffer

public object FfiConverterTypeInstalledCustomEmojiFfi: FfiConverterRustBuffer<InstalledCustomEmojiFfi> {
  override fun read(buf: ByteBuffer): InstalledCustomEmojiFfi {
    // Values are passed by position, so this read order must match both the constructor's
    // parameter order and the order write uses; the optional title sits second, after the
    // coordinate.
    return InstalledCustomEmojiFfi(
      FfiConverterString.read(buf),
      FfiConverterOptionalString.read(buf),
      FfiConverterString.read(buf),
      FfiConverterString.read(buf),
      FfiConverterString.read(buf),
      FfiConverterUInt.read(buf),
      FfiConverterUInt.read(buf),
      FfiConverterUInt.read(buf),
      FfiConverterString.read(buf),
      FfiConverterULong.read(buf),
      FfiConverterBoolean.read(buf),
    )
  }

  override fun allocationSize(value: InstalledCustomEmojiFfi) = (
      FfiConverterString.allocationSize(value.`setCoordinate`) +
      FfiConverterOptionalString.allocationSize(value.`setTitle`) +
      FfiConverterString.allocationSize(value.`authorPubkeyHex`) +
      FfiConverterString.allocationSize(value.`shortcode`) +
      FfiConverterString.allocationSize(value.`mime`) +
      FfiConverterUInt.allocationSize(value.`width`) +
      FfiConverterUInt.allocationSize(value.`height`) +
      FfiConverterUInt.allocationSize(value.`frames`) +
      FfiConverterString.allocationSize(value.`sha256`) +
      FfiConverterULong.allocationSize(value.`byteLen`) +
      FfiConverterBoolean.allocationSize(value.`shortcodeCollision`)
  )

  override fun write(value: InstalledCustomEmojiFfi, buf: ByteBuffer) {
      FfiConverterString.write(value.`setCoordinate`, buf)
      FfiConverterOptionalString.write(value.`setTitle`, buf)
      FfiConverterString.write(value.`authorPubkeyHex`, buf)
      FfiConverterString.write(value.`shortcode`, buf)
      FfiConverterString.write(value.`mime`, buf)
      FfiConverterUInt.write(value.`width`, buf)
      FfiConverterUInt.write(value.`height`, buf)
      FfiConverterUInt.write(value.`frames`, buf)
      FfiConverterString.write(value.`sha256`, buf)
      FfiConverterULong.write(value.`byteLen`, buf)
      FfiConverterBoolean.write(value.`shortcodeCollision`, buf)
  }
}
