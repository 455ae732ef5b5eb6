/*
 * Encodes and decodes a request to attach a file by path to and from a ByteBuffer. It carries most
 * of the inline attachment's metadata but has a source path and an optional expected size instead
 * of plaintext bytes. The nine fields appear in one fixed order in read, allocationSize and write.
 * This order is not the same as in the inline attachment converter, where fileName comes directly
 * after id.
 */
package dev.ipf.marmotkit

import java.nio.ByteBuffer

public object FfiConverterTypeMessageDraftAttachmentFileRequestFfi: FfiConverterRustBuffer<MessageDraftAttachmentFileRequestFfi> {
  override fun read(buf: ByteBuffer): MessageDraftAttachmentFileRequestFfi {
    // The arguments are positional: id, sourcePath, expectedSize, fileName, mediaType, dim,
    // thumbhash, durationSeconds, waveformSamples. Four of them are plain strings, so a reordering
    // would not be caught by the compiler.
    return MessageDraftAttachmentFileRequestFfi(
      FfiConverterString.read(buf),
      FfiConverterString.read(buf),
      FfiConverterOptionalULong.read(buf),
      FfiConverterString.read(buf),
      FfiConverterString.read(buf),
      FfiConverterOptionalString.read(buf),
      FfiConverterOptionalString.read(buf),
      FfiConverterOptionalDouble.read(buf),
      FfiConverterSequenceDouble.read(buf),
      )
  }

  override fun allocationSize(value: MessageDraftAttachmentFileRequestFfi): ULong = (
      FfiConverterString.allocationSize(value.id) +
      FfiConverterString.allocationSize(value.sourcePath) +
      FfiConverterOptionalULong.allocationSize(value.expectedSize) +
      FfiConverterString.allocationSize(value.fileName) +
      FfiConverterString.allocationSize(value.mediaType) +
      FfiConverterOptionalString.allocationSize(value.dim) +
      FfiConverterOptionalString.allocationSize(value.thumbhash) +
      FfiConverterOptionalDouble.allocationSize(value.durationSeconds) +
      FfiConverterSequenceDouble.allocationSize(value.waveformSamples)
    )

  override fun write(value: MessageDraftAttachmentFileRequestFfi, buf: ByteBuffer) {
        FfiConverterString.write(value.id, buf)
        FfiConverterString.write(value.sourcePath, buf)
        // expectedSize may be null. The optional converter handles both the present and absent
        // cases, so the encoded size differs between them.
        FfiConverterOptionalULong.write(value.expectedSize, buf)
        FfiConverterString.write(value.fileName, buf)
        FfiConverterString.write(value.mediaType, buf)
        FfiConverterOptionalString.write(value.dim, buf)
        FfiConverterOptionalString.write(value.thumbhash, buf)
        FfiConverterOptionalDouble.write(value.durationSeconds, buf)
        FfiConverterSequenceDouble.write(value.waveformSamples, buf)
  }
}
