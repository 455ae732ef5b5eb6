/*
 * Encodes an AttachmentBodyRemovalFfi record as three strings, a UInt index and a nested state
 * enum, handing each field to its own converter. The state goes through
 * FfiConverterTypeAttachmentBodyRemovalStateFfi, so that converter's one-based tag layout becomes
 * part of this record's bytes.
 */
package dev.ipf.marmotkit

import java.nio.ByteBuffer

@OptIn(ExperimentalUnsignedTypes::class)
public object FfiConverterTypeAttachmentBodyRemovalFfi : FfiConverterRustBuffer<AttachmentBodyRemovalFfi> {
  override fun read(buf: ByteBuffer): AttachmentBodyRemovalFfi {
    // The reads follow the same order in which write emits groupIdHex, messageIdHex,
    // sourceMessageIdHex, attachmentIndex and state. If the orders differ, every later field is
    // decoded from the wrong bytes.
    return AttachmentBodyRemovalFfi(
      FfiConverterString.read(buf),
      FfiConverterString.read(buf),
      FfiConverterString.read(buf),
      FfiConverterUInt.read(buf),
      FfiConverterTypeAttachmentBodyRemovalStateFfi.read(buf),
    )
  }

  override fun allocationSize(value: AttachmentBodyRemovalFfi) =
    (
      FfiConverterString.allocationSize(value.groupIdHex) +
        FfiConverterString.allocationSize(value.messageIdHex) +
        FfiConverterString.allocationSize(value.sourceMessageIdHex) +
        FfiConverterUInt.allocationSize(value.attachmentIndex) +
        FfiConverterTypeAttachmentBodyRemovalStateFfi.allocationSize(value.state)
      )

  override fun write(value: AttachmentBodyRemovalFfi, buf: ByteBuffer) {
    FfiConverterString.write(value.groupIdHex, buf)
    FfiConverterString.write(value.messageIdHex, buf)
    FfiConverterString.write(value.sourceMessageIdHex, buf)
    FfiConverterUInt.write(value.attachmentIndex, buf)
    FfiConverterTypeAttachmentBodyRemovalStateFfi.write(value.state, buf)
  }
}
