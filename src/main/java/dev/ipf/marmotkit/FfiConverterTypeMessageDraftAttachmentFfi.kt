/*
 * Encodes and decodes an inline draft attachment to and from a ByteBuffer. Its fields are id, file
 * name, media type, the raw plaintext bytes, optional dim and thumbhash strings, an optional
 * duration and a list of waveform samples. read builds the object positionally from eight
 * consecutive reads. allocationSize adds up the sizes from the same converters that write calls,
 * in the same order, so the computed size matches what write emits.
 */
package dev.ipf.marmotkit

import java.nio.ByteBuffer

public object FfiConverterTypeMessageDraftAttachmentFfi: FfiConverterRustBuffer<MessageDraftAttachmentFfi> {
  override fun read(buf: ByteBuffer): MessageDraftAttachmentFfi {
    return MessageDraftAttachmentFfi(
      FfiConverterString.read(buf),
      FfiConverterString.read(buf),
      FfiConverterString.read(buf),
      FfiConverterByteArray.read(buf),
      FfiConverterOptionalString.read(buf),
      FfiConverterOptionalString.read(buf),
      FfiConverterOptionalDouble.read(buf),
      FfiConverterSequenceDouble.read(buf),
      )
  }

  /**
   * Each term uses the converter that write uses for the same field. Changing a field's type in
   * one place but not here would make the size disagree with the bytes written.
   */
  override fun allocationSize(value: MessageDraftAttachmentFfi): ULong = (
      FfiConverterString.allocationSize(value.id) +
      FfiConverterString.allocationSize(value.fileName) +
      FfiConverterString.allocationSize(value.mediaType) +
      FfiConverterByteArray.allocationSize(value.plaintext) +
      FfiConverterOptionalString.allocationSize(value.dim) +
      FfiConverterOptionalString.allocationSize(value.thumbhash) +
      FfiConverterOptionalDouble.allocationSize(value.durationSeconds) +
      FfiConverterSequenceDouble.allocationSize(value.waveformSamples)
    )

  override fun write(value: MessageDraftAttachmentFfi, buf: ByteBuffer) {
        FfiConverterString.write(value.id, buf)
        FfiConverterString.write(value.fileName, buf)
        FfiConverterString.write(value.mediaType, buf)
        // The plaintext travels as a byte array inside the buffer, so the allocation size grows
        // with the attachment's content.
        FfiConverterByteArray.write(value.plaintext, buf)
        FfiConverterOptionalString.write(value.dim, buf)
        FfiConverterOptionalString.write(value.thumbhash, buf)
        FfiConverterOptionalDouble.write(value.durationSeconds, buf)
        FfiConverterSequenceDouble.write(value.waveformSamples, buf)
  }
}
