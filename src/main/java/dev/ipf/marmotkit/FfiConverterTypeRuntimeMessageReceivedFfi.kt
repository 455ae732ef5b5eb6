/*
 * Serializes a RuntimeMessageReceivedFfi record to and from a byte buffer as two strings followed
 * by a received message, delegating each field to its own converter. read, allocationSize and
 * write all walk the fields in that same order.
 */
package dev.ipf.marmotkit

import java.nio.ByteBuffer

internal object FfiConverterTypeRuntimeMessageReceivedFfi : FfiConverterRustBuffer<RuntimeMessageReceivedFfi> {
  override fun read(buf: ByteBuffer): RuntimeMessageReceivedFfi {
    return RuntimeMessageReceivedFfi(
        accountIdHex = FfiConverterString.read(buf),
        accountLabel = FfiConverterString.read(buf),
        message = FfiConverterTypeReceivedMessageFfi.read(buf),
    )
  }

  /**
   * Sum of the three field sizes, which must equal what write emits for the same value.
   */
  override fun allocationSize(value: RuntimeMessageReceivedFfi) =
      (FfiConverterString.allocationSize(value.accountIdHex) +
          FfiConverterString.allocationSize(value.accountLabel) +
          FfiConverterTypeReceivedMessageFfi.allocationSize(value.message))

  override fun write(value: RuntimeMessageReceivedFfi, buf: ByteBuffer) {
    FfiConverterString.write(value.accountIdHex, buf)
    FfiConverterString.write(value.accountLabel, buf)
    FfiConverterTypeReceivedMessageFfi.write(value.message, buf)
  }
}
