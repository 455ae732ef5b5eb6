/*
 * Converts the LocalSendStatusFfi sealed type to and from buffer bytes as a 4-byte int tag from 1
 * to 5, followed by that variant's payload if it has one. read picks the variant from the tag,
 * allocationSize adds 4 to the payload size, and write emits the tag and then the payload. The tag
 * numbers must therefore agree across all three.
 */
package dev.ipf.marmotkit

import java.nio.ByteBuffer

public object FfiConverterTypeLocalSendStatusFfi : FfiConverterRustBuffer<LocalSendStatusFfi> {
  override fun read(buf: ByteBuffer): LocalSendStatusFfi =
      when (buf.getInt()) {
        1 ->
          LocalSendStatusFfi.Queued(
              FfiConverterString.read(buf),
          )

        2 ->
          LocalSendStatusFfi.EngineOwned(
              FfiConverterString.read(buf),
          )

        3 ->
          LocalSendStatusFfi.Completed(
              FfiConverterTypeSendSummaryFfi.read(buf),
          )

        4 -> LocalSendStatusFfi.Rejected

        5 -> LocalSendStatusFfi.RefusedNewMembers

        else -> error("invalid enum value, something is very wrong!!")
      }

  /**
   * For example, Rejected needs only 4 bytes, while Queued needs 4 plus whatever
   * FfiConverterString reports for its messageIdHex.
   */
  override fun allocationSize(value: LocalSendStatusFfi) =
      when (value) {
        is LocalSendStatusFfi.Queued -> (4UL + FfiConverterString.allocationSize(value.messageIdHex))
        is LocalSendStatusFfi.EngineOwned -> (4UL + FfiConverterString.allocationSize(value.messageIdHex))
        is LocalSendStatusFfi.Completed -> (4UL + FfiConverterTypeSendSummaryFfi.allocationSize(value.summary))
        is LocalSendStatusFfi.Rejected -> 4UL
        is LocalSendStatusFfi.RefusedNewMembers -> 4UL
      }

  override fun write(value: LocalSendStatusFfi, buf: ByteBuffer) {
    when (value) {
      is LocalSendStatusFfi.Queued -> {
        buf.putInt(1)
        FfiConverterString.write(value.messageIdHex, buf)
        Unit
      }

      is LocalSendStatusFfi.EngineOwned -> {
        buf.putInt(2)
        FfiConverterString.write(value.messageIdHex, buf)
        Unit
      }

      is LocalSendStatusFfi.Completed -> {
        buf.putInt(3)
        FfiConverterTypeSendSummaryFfi.write(value.summary, buf)
        Unit
      }

      is LocalSendStatusFfi.Rejected -> {
        buf.putInt(4)
        Unit
      }

      is LocalSendStatusFfi.RefusedNewMembers -> {
        buf.putInt(5)
        Unit
      }
    }.let { /* this makes the `when` an expression which will fail to compile if new values are added */ }
  }
}
