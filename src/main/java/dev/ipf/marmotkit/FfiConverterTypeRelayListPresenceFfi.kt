/*
 * Encodes RelayListPresenceFfi as a four-byte integer equal to its ordinal plus one, and decodes
 * it with the reverse lookup.
 */
package dev.ipf.marmotkit

import java.nio.ByteBuffer
import unnamed.ErrorLogger

public object FfiConverterTypeRelayListPresenceFfi : FfiConverterRustBuffer<RelayListPresenceFfi> {
    override fun read(buf: ByteBuffer) = try {
        // A stored 1 selects entries[0], while 0, a negative code or a code past the last entry
        // throws and fails through ErrorLogger.
        RelayListPresenceFfi.entries[buf.getInt() - 1]
    } catch (e: IndexOutOfBoundsException) {
        ErrorLogger.e("invalid enum value, something is very wrong!!", e)
    }
    
    override fun allocationSize(value: RelayListPresenceFfi): ULong {
        value!!
        return 4UL
    }
    
    override fun write(value: RelayListPresenceFfi, buf: ByteBuffer) {
        buf.putInt(value!!.ordinal + 1)
    }
}
