/*
 * Encodes the DisbandRequestFfi sealed type as a 4-byte variant tag followed by that variant's
 * fields. Tag 1 is Pending with requestedAtMs, and tag 2 is Failed with requestedAtMs followed by
 * a DisbandFailureReasonFfi. read, allocationSize and write must agree on both the tag numbers and
 * the field order.
 */
package dev.ipf.marmotkit

import java.nio.ByteBuffer

import unnamed.ErrorReporter

/**
 * @suppress
 */
public object FfiConverterTypeDisbandRequestFfi : FfiConverterRustBuffer<DisbandRequestFfi> {
    override fun read(buf: ByteBuffer): DisbandRequestFfi {
        // The tag is consumed first, which leaves the buffer positioned at the variant's payload,
        // and any tag other than 1 or 2 falls to the else branch.
        return when (buf.getInt()) {
            1 -> DisbandRequestFfi.Pending(
                FfiConverterULong.read(buf),
            )
            2 -> DisbandRequestFfi.Failed(
                FfiConverterULong.read(buf),
                FfiConverterTypeDisbandFailureReasonFfi.read(buf),
            )
            else -> ErrorReporter.report("invalid enum value, something is very wrong!!")
        }
    }

    /**
     * Every size includes the 4-byte variant tag. For example, Failed totals 4, plus the ULong's
     * size, plus 4 for the reason enum's own tag.
     */
    override fun allocationSize(value: DisbandRequestFfi) = when(value) {
        is DisbandRequestFfi.Pending -> (
            4UL
            + FfiConverterULong.allocationSize(value.`requestedAtMs`)
        )
        is DisbandRequestFfi.Failed -> (
            4UL
            + FfiConverterULong.allocationSize(value.`requestedAtMs`)
            + FfiConverterTypeDisbandFailureReasonFfi.allocationSize(value.`reason`)
        )
    }

    override fun write(value: DisbandRequestFfi, buf: ByteBuffer) {
        when(value) {
            is DisbandRequestFfi.Pending -> {
                buf.putInt(1)
                FfiConverterULong.write(value.`requestedAtMs`, buf)
                Unit
            }
            is DisbandRequestFfi.Failed -> {
                buf.putInt(2)
                FfiConverterULong.write(value.`requestedAtMs`, buf)
                FfiConverterTypeDisbandFailureReasonFfi.write(value.`reason`, buf)
                Unit
            }
        }.let { /* this makes the `when` an expression, which ensures it is exhaustive */ }
    }
}
