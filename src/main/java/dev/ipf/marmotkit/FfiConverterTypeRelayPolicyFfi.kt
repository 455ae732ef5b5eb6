/*
 * Encodes RelayPolicyFfi as a four-byte integer of ordinal plus one. Decoding subtracts one and
 * looks up the entry, and it fails through ErrorLogger when no entry matches.
 */
package dev.ipf.marmotkit

import java.nio.ByteBuffer
import unnamed.ErrorLogger

public object FfiConverterTypeRelayPolicyFfi : FfiConverterRustBuffer<RelayPolicyFfi> {
    override fun read(buf: ByteBuffer) = try {
        RelayPolicyFfi.entries[buf.getInt() - 1]
    } catch (e: IndexOutOfBoundsException) {
        ErrorLogger.e("invalid enum value, something is very wrong!!", e)
    }
    
    override fun allocationSize(value: RelayPolicyFfi): ULong {
        value!!
        return 4UL
    }
    
    override fun write(value: RelayPolicyFfi, buf: ByteBuffer) {
        buf.putInt(value!!.ordinal + 1)
    }
}
