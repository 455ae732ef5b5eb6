/*
 * Serializes a SecureDeleteExpiredResultFfi record as two unsigned 64-bit counts, a sequence of
 * strings and a boolean, with read, allocationSize and write visiting the fields in that same
 * order.
 */
package dev.ipf.marmotkit

import java.nio.ByteBuffer

internal object FfiConverterTypeSecureDeleteExpiredResultFfi : FfiConverterRustBuffer<SecureDeleteExpiredResultFfi> {
  override fun read(buf: ByteBuffer): SecureDeleteExpiredResultFfi {
    return SecureDeleteExpiredResultFfi(
        prunedMessages = FfiConverterULong.read(buf),
        secretsDeleted = FfiConverterULong.read(buf),
        mediaCiphertextSha256 = FfiConverterSequenceString.read(buf),
        erasurePending = FfiConverterBoolean.read(buf),
    )
  }

  /**
   * The result is the plain sum of the four field sizes and must equal the bytes write emits for
   * the same value.
   */
  override fun allocationSize(value: SecureDeleteExpiredResultFfi) =
      (FfiConverterULong.allocationSize(value.prunedMessages) +
          FfiConverterULong.allocationSize(value.secretsDeleted) +
          FfiConverterSequenceString.allocationSize(value.mediaCiphertextSha256) +
          FfiConverterBoolean.allocationSize(value.erasurePending))

  override fun write(value: SecureDeleteExpiredResultFfi, buf: ByteBuffer) {
    FfiConverterULong.write(value.prunedMessages, buf)
    FfiConverterULong.write(value.secretsDeleted, buf)
    FfiConverterSequenceString.write(value.mediaCiphertextSha256, buf)
    FfiConverterBoolean.write(value.erasurePending, buf)
  }
}
