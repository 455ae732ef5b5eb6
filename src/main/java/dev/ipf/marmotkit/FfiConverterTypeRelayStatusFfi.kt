/*
 * Stores RelayStatusFfi as a four-byte integer equal to its ordinal plus one, and the liveness
 * converter reads and writes its status field through this object.
 */
package dev.ipf.marmotkit

import java.nio.ByteBuffer
import unnamed.ErrorLogger

public object FfiConverterTypeRelayStatusFfi : FfiConverterRustBuffer<RelayStatusFfi> {
    override fun read(buf: ByteBuffer) = try {
        RelayStatusFfi.entries[buf.getInt() - 1]
    } catch (e: IndexOutOfBoundsException) {
        ErrorLogger.e("invalid enum value, something is very wrong!!", e)
    }
    
    override fun allocationSize(value: RelayStatusFfi): ULong {
        value!!
        return 4UL
    }
    
    override fun write(value: RelayStatusFfi, buf: ByteBuffer) {
        // Adding one means code 0 never decodes to an entry.
        buf.putInt(value!!.ordinal + 1)
    }
}
