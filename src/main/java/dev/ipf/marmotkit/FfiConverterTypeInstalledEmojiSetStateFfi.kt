/*
 * Serializes InstalledEmojiSetStateFfi across the foreign-function boundary as six fields laid end
 * to end, with no tags or names between them. read, allocationSize and write share one field
 * order, so a change to any of them needs the same change in the other two.
 */
package dev.ipf.marmotkit

import java.nio.ByteBuffer

public object FfiConverterTypeInstalledEmojiSetStateFfi: FfiConverterRustBuffer<InstalledEmojiSetStateFfi> {
  override fun read(buf: ByteBuffer): InstalledEmojiSetStateFfi {
    // Two ULong reads come before the UInt and a third comes after it. Swapping any of them shifts
    // every later field, because each converter starts where the previous one stopped.
    return InstalledEmojiSetStateFfi(
      FfiConverterString.read(buf),
      FfiConverterULong.read(buf),
      FfiConverterULong.read(buf),
      FfiConverterUInt.read(buf),
      FfiConverterULong.read(buf),
      FfiConverterBoolean.read(buf),
    )
  }

  override fun allocationSize(value: InstalledEmojiSetStateFfi) = (
      FfiConverterString.allocationSize(value.`eventIdHex`) +
      FfiConverterULong.allocationSize(value.`createdAt`) +
      FfiConverterULong.allocationSize(value.`installedAt`) +
      FfiConverterUInt.allocationSize(value.`emojiCount`) +
      FfiConverterULong.allocationSize(value.`byteLen`) +
      FfiConverterBoolean.allocationSize(value.`updateAvailable`)
  )

  override fun write(value: InstalledEmojiSetStateFfi, buf: ByteBuffer) {
      FfiConverterString.write(value.`eventIdHex`, buf)
      FfiConverterULong.write(value.`createdAt`, buf)
      FfiConverterULong.write(value.`installedAt`, buf)
      FfiConverterUInt.write(value.`emojiCount`, buf)
      FfiConverterULong.write(value.`byteLen`, buf)
      FfiConverterBoolean.write(value.`updateAvailable`, buf)
  }
}
