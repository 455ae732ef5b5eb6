/*
 * Encodes RelayWarningKindFfi as a four-byte integer of ordinal plus one, and decodes it by
 * subtracting one and indexing entries.
 */
package dev.ipf.marmotkit

import java.nio.ByteBuffer
import unnamed.ErrorLogger

public object FfiConverterTypeRelayWarningKindFfi : FfiConverterRustBuffer<RelayWarningKindFfi> {
    override fun read(buf: ByteBuffer) = try {
        RelayWarningKindFfi.entries[buf.getInt() - 1]
    } catch (e: IndexOutOfBoundsException) {
        ErrorLogger.e("invalid enum value, something is very wrong!!", e)
    }
    
    override fun allocationSize(value: RelayWarningKindFfi): ULong {
        value!!
        return 4UL
    }
    
    override fun write(value: RelayWarningKindFfi, buf: ByteBuffer) {
        buf.putInt(value!!.ordinal + 1)
    }
}
