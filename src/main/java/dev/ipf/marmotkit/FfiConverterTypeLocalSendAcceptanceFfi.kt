/*
 * Converts LocalSendAcceptanceFfi to and from buffer bytes as two strings, clientToken then
 * messageIdHex. Because both are strings, swapping their order in only one of read or write would
 * silently exchange the values instead of failing.
 */
package dev.ipf.marmotkit

import java.nio.ByteBuffer

public object FfiConverterTypeLocalSendAcceptanceFfi : FfiConverterRustBuffer<LocalSendAcceptanceFfi> {
  override fun read(buf: ByteBuffer): LocalSendAcceptanceFfi =
      LocalSendAcceptanceFfi(
          clientToken = FfiConverterString.read(buf),
          messageIdHex = FfiConverterString.read(buf),
      )

  override fun allocationSize(value: LocalSendAcceptanceFfi): ULong =
      (FfiConverterString.allocationSize(value.clientToken) +
              FfiConverterString.allocationSize(value.messageIdHex))
      .toULong()

  override fun write(value: LocalSendAcceptanceFfi, buf: ByteBuffer) {
    FfiConverterString.write(value.clientToken, buf)
    FfiConverterString.write(value.messageIdHex, buf)
  }
}
