/*
 * Converts RelayEndpointPolicyFfi to and from a four-byte int in a RustBuffer. On the wire, each
 * value is stored as its ordinal plus one.
 */
package dev.ipf.marmotkit

import java.nio.ByteBuffer

import unnamed.ErrorLogger

object FfiConverterTypeRelayEndpointPolicyFfi : FfiConverterRustBuffer<RelayEndpointPolicyFfi> {
    override fun read(buf: ByteBuffer) = try {
        RelayEndpointPolicyFfi.entries[buf.getInt() - 1]
    } catch (e: IndexOutOfBoundsException) {
        ErrorLogger.e("invalid enum value, something is very wrong!!", e)
    }

    override fun allocationSize(value: RelayEndpointPolicyFfi) = 4UL

    override fun write(value: RelayEndpointPolicyFfi, buf: ByteBuffer) {
        // Ordinal 0 is written as 1. The read path subtracts 1 before indexing entries, so the
        // value round-trips.
        buf.putInt(value.ordinal + 1)
    }
}
