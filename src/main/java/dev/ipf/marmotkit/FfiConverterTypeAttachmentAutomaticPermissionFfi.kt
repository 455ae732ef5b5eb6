/*
 * Serializes AttachmentAutomaticPermissionFfi as four booleans in a fixed sequence: images,
 * videos, audio, files. read, allocationSize and write each walk that same sequence, so adding or
 * reordering a field means changing all three together.
 */
package dev.ipf.marmotkit

import java.nio.ByteBuffer

@OptIn(ExperimentalUnsignedTypes::class)
public object FfiConverterTypeAttachmentAutomaticPermissionFfi : FfiConverterRustBuffer<AttachmentAutomaticPermissionFfi> {
  override fun read(buf: ByteBuffer): AttachmentAutomaticPermissionFfi {
    // The constructor arguments are positional, so these four reads must keep the order that write
    // uses.
    return AttachmentAutomaticPermissionFfi(
      FfiConverterBoolean.read(buf),
      FfiConverterBoolean.read(buf),
      FfiConverterBoolean.read(buf),
      FfiConverterBoolean.read(buf),
    )
  }

  override fun allocationSize(value: AttachmentAutomaticPermissionFfi) =
    (
      FfiConverterBoolean.allocationSize(value.images) +
        FfiConverterBoolean.allocationSize(value.videos) +
        FfiConverterBoolean.allocationSize(value.audio) +
        FfiConverterBoolean.allocationSize(value.files)
      )

  override fun write(value: AttachmentAutomaticPermissionFfi, buf: ByteBuffer) {
    FfiConverterBoolean.write(value.images, buf)
    FfiConverterBoolean.write(value.videos, buf)
    FfiConverterBoolean.write(value.audio, buf)
    FfiConverterBoolean.write(value.files, buf)
  }
}
