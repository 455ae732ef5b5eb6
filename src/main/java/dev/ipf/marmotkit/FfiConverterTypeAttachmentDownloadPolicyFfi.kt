/*
 * Encodes AttachmentDownloadPolicyFfi as one boolean followed by three ULong values: automatic,
 * retainedBytes, diskReserve and transferLimit. All three methods follow that order, so the byte
 * layout depends on it.
 */
package dev.ipf.marmotkit

import java.nio.ByteBuffer

@OptIn(ExperimentalUnsignedTypes::class)
public object FfiConverterTypeAttachmentDownloadPolicyFfi : FfiConverterRustBuffer<AttachmentDownloadPolicyFfi> {
  override fun read(buf: ByteBuffer): AttachmentDownloadPolicyFfi {
    // The three ULong reads are positional. Swapping two of them would quietly exchange values
    // such as retainedBytes and diskReserve instead of failing.
    return AttachmentDownloadPolicyFfi(
      FfiConverterBoolean.read(buf),
      FfiConverterULong.read(buf),
      FfiConverterULong.read(buf),
      FfiConverterULong.read(buf),
    )
  }

  override fun allocationSize(value: AttachmentDownloadPolicyFfi) =
    (
      FfiConverterBoolean.allocationSize(value.automatic) +
        FfiConverterULong.allocationSize(value.retainedBytes) +
        FfiConverterULong.allocationSize(value.diskReserve) +
        FfiConverterULong.allocationSize(value.transferLimit)
      )

  override fun write(value: AttachmentDownloadPolicyFfi, buf: ByteBuffer) {
    FfiConverterBoolean.write(value.automatic, buf)
    FfiConverterULong.write(value.retainedBytes, buf)
    FfiConverterULong.write(value.diskReserve, buf)
    FfiConverterULong.write(value.transferLimit, buf)
  }
}
