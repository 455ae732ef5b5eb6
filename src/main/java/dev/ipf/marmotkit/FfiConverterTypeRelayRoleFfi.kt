/*
 * Converts RelayRoleFfi to and from a four-byte integer that is its ordinal plus one, so the
 * second entry travels as 2.
 */
package dev.ipf.marmotkit

import java.nio.ByteBuffer
import unnamed.ErrorLogger

public object FfiConverterTypeRelayRoleFfi : FfiConverterRustBuffer<RelayRoleFfi> {
    override fun read(buf: ByteBuffer) = try {
        RelayRoleFfi.entries[buf.getInt() - 1]
    } catch (e: IndexOutOfBoundsException) {
        // An unknown code fails through ErrorLogger.
        ErrorLogger.e("invalid enum value, something is very wrong!!", e)
    }
    
    override fun allocationSize(value: RelayRoleFfi): ULong {
        value!!
        return 4UL
    }
    
    override fun write(value: RelayRoleFfi, buf: ByteBuffer) {
        buf.putInt(value!!.ordinal + 1)
    }
}
