/*
 * Converts the two-variant attention state to and from a byte buffer as a 4-byte tag followed by
 * that variant's payload. Tag 1 is Ready and carries a total; tag 2 is Unavailable and carries a
 * reason. The converter for each payload handles its bytes. allocationSize must count exactly what
 * write emits, so that a buffer sized from it is filled exactly.
 */
package dev.ipf.marmotkit

import unnamed.ErrorReporter
import java.nio.ByteBuffer

public object FfiConverterTypeAccountAttentionStateFfi : FfiConverterRustBuffer<AccountAttentionStateFfi> {
    override fun read(buf: ByteBuffer): AccountAttentionStateFfi =
        when (buf.getInt()) {
            1 -> AccountAttentionStateFfi.Ready(
                FfiConverterTypeAccountAttentionTotalFfi.read(
                    buf,
                ),
            )
            2 -> AccountAttentionStateFfi.Unavailable(
                FfiConverterTypeAccountAttentionUnavailableFfi.read(
                    buf,
                ),
            )
            else -> ErrorReporter.fail("invalid enum value, something is very wrong!!")
        }
    

    /**
     * For example, Unavailable needs 4 + 4 = 8 bytes, because its reason is itself stored as a
     * 4-byte value.
     */
    override fun allocationSize(value: AccountAttentionStateFfi) = when(value) {
        is AccountAttentionStateFfi.Ready -> {
            // Add the size for the Int that specifies the variant plus the size needed for all fields
            (
                4UL
                + FfiConverterTypeAccountAttentionTotalFfi.allocationSize(value.`total`)
            )
        }
        is AccountAttentionStateFfi.Unavailable -> {
            // Add the size for the Int that specifies the variant plus the size needed for all fields
            (
                4UL
                + FfiConverterTypeAccountAttentionUnavailableFfi.allocationSize(value.`reason`)
            )
        }
    }
    

    override fun write(value: AccountAttentionStateFfi, buf: ByteBuffer) {
        when(value) {
            is AccountAttentionStateFfi.Ready -> {
                // These tags must stay in step with the 1 and 2 that read matches on.
                buf.putInt(1)
                FfiConverterTypeAccountAttentionTotalFfi.write(value.`total`, buf)
                Unit
            }
            is AccountAttentionStateFfi.Unavailable -> {
                buf.putInt(2)
                FfiConverterTypeAccountAttentionUnavailableFfi.write(value.`reason`, buf)
                Unit
            }
        }
    }
}
