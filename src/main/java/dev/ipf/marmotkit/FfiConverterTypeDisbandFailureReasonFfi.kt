/*
 * Encodes DisbandFailureReasonFfi as a 4-byte tag holding the ordinal plus one.
 * DisbandRequestFfi.Failed embeds this encoding after its timestamp.
 */
package dev.ipf.marmotkit

import java.nio.ByteBuffer

import unnamed.ErrorLogger

/**
 * @suppress
 */
public object FfiConverterTypeDisbandFailureReasonFfi: FfiConverterRustBuffer<DisbandFailureReasonFfi> {
    override fun read(buf: ByteBuffer) = try {
        DisbandFailureReasonFfi.entries[buf.getInt() - 1]
    } catch (e: IndexOutOfBoundsException) {
        ErrorLogger.e("invalid enum value, something is very wrong!!", e)
    }

    override fun allocationSize(value: DisbandFailureReasonFfi) = 4UL

    override fun write(value: DisbandFailureReasonFfi, buf: ByteBuffer) {
        // Adding one leaves tag zero unused and matches read, which subtracts one before indexing
        // entries.
        buf.putInt(value.ordinal + 1)
    }
}
